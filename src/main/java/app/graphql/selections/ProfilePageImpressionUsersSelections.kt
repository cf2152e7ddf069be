package app.graphql.selections

import app.graphql.models.ErrorFactory
import app.graphql.schema.Profile
import app.graphql.schema.ProfilePageImpressionPage
import app.graphql.schema.ProfilePageImpressionUserConnection
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.profile.fields.ProfilePageImpressionSelections
import H9.u_2
import i4.U_2
import i4.l_2
import i4.n_2
import i4.t_2

/**
 * Selections for the viewer's profile page impression users, paged with the
 * `prevEndCursor` variable and a page size of 10.
 */
object ProfilePageImpressionUsersSelections {
    /** `__typename ... on ProfilePageImpressionUserConnection { ... }` */
    val userConnectionSelections: List<t_2> =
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
                ProfilePageImpressionSelections.impressionConnectionFields,
                "selections",
                "ProfilePageImpressionUserConnection",
                listOf("ProfilePageImpressionUserConnection"),
                ProfilePageImpressionSelections.impressionConnectionFields,
            ),
        )

    /** `impressionUsers($prevEndCursor, 10) { ..userConnectionSelections }` */
    val impressionUsersSelections: List<n_2> =
        listOf(
            n_2(
                "impressionUsers",
                ProfilePageImpressionUserConnection.type,
                null,
                emptyList(),
                listOf(
                    l_2(ProfilePageImpressionPage.afterArg, U_2(i4.u_2("prevEndCursor"))),
                    l_2(ProfilePageImpressionPage.firstArg, U_2(10)),
                ),
                userConnectionSelections,
            ),
        )

    /** `profilePageImpressionPage { impressionUsers(...) { ... } } userId __typename` */
    val pageSelections: List<n_2> =
        listOf(
            n_2(
                "profilePageImpressionPage",
                ProfilePageImpressionPage.type,
                null,
                emptyList(),
                emptyList(),
                impressionUsersSelections,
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

    /** `civicProfile { profilePageImpressionPage { ... } userId __typename } id __typename` */
    val civicProfileSelections: List<n_2> =
        listOf(
            n_2(
                "civicProfile",
                Profile.definition,
                null,
                emptyList(),
                emptyList(),
                pageSelections,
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
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /** `viewer { civicProfile { profilePageImpressionPage { ... } } }` */
    val viewerSelections: List<n_2> =
        listOf(
            n_2(
                "viewer",
                User.type,
                null,
                emptyList(),
                emptyList(),
                civicProfileSelections,
            ),
        )
}
