package app.graphql.selections

import app.graphql.models.ErrorFactory
import app.graphql.schema.CountryType
import app.graphql.schema.OccupationType
import app.graphql.schema.OccupationType2
import app.graphql.schema.Profile
import app.graphql.schema.ProjectType
import app.graphql.schema.Query
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.graphql.schema.UserPreference
import app.graphql.schema.WorkExperience
import app.profile.fields.PostUnionFragment
import H9.u_2
import i4.U_2
import i4.n_2
import i4.t_2

/**
 * Selection constants for fetching a project by the `projectId` variable together
 * with the viewer's profile and preference.
 *
 * `projectById` can return `JobPost` or `MeetupPost`.
 */
object ProjectByIdSelections {
    /** `__typename ... on Project { ... }` for the `JobPost` and `MeetupPost` types */
    val projectSelections: List<t_2> =
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            ErrorFactory.fragment(
                PostUnionFragment.postFields,
                "selections",
                "Project",
                listOf("JobPost", "MeetupPost"),
                PostUnionFragment.postFields,
            ),
        )

    /** `occupationTypeV2Object { __typename name }` */
    val occupationSelections: List<n_2> =
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "name",
                u_2.b(OccupationType2.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /** `workExperiences { __typename uuid }` */
    val uuidSelections: List<n_2> =
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "uuid",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * `profile { birthday occupationTypeV2Object { name } introduction statement workExperiences { uuid } userId __typename }`
     */
    val profileSelections: List<n_2> =
        listOf(
            n_2(
                "birthday",
                ScalarTypes.dateScalar,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "occupationTypeV2Object",
                OccupationType.type,
                null,
                emptyList(),
                emptyList(),
                occupationSelections,
            ),
            n_2(
                "introduction",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "statement",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "workExperiences",
                ErrorFactory.notNullList(WorkExperience.definition),
                null,
                emptyList(),
                emptyList(),
                uuidSelections,
            ),
            n_2(
                "userId",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /** `__typename country userId` under `preference` */
    val preferenceSelections: List<n_2> =
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "country",
                u_2.b(CountryType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "userId",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * `__typename id profile { ...ProfileSelections } preference { ...PreferenceSelections }`
     */
    val profileViewSelections: List<n_2> =
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "id",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "profile",
                u_2.b(Profile.definition),
                null,
                emptyList(),
                emptyList(),
                profileSelections,
            ),
            n_2(
                "preference",
                UserPreference.type,
                null,
                emptyList(),
                emptyList(),
                preferenceSelections,
            ),
        )

    /**
     * `__typename projectById($projectId) { ...ProjectUnionSelections }`
     * + `viewer { ...ProfileViewSelections }`
     */
    val viewerSelections: List<n_2> =
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "projectById",
                u_2.b(ProjectType.type),
                null,
                emptyList(),
                ErrorFactory.argumentListOf(Query.projectIdArgument, U_2(i4.u_2("projectId"))),
                projectSelections,
            ),
            n_2(
                "viewer",
                User.type,
                null,
                emptyList(),
                emptyList(),
                profileViewSelections,
            ),
        )
}
