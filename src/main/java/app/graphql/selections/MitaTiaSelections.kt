/*
 * Builds the field tree for a query that fetches an experience by uuid, a user by id together with
 * that user's profile, and all occupation type trees. experienceQuerySelections is the root, and
 * each of its three entries points at one of the child lists declared above it. viewerSelections
 * in turn points at viewerProfileSelections. Object properties initialize in declaration order, so
 * the child lists must stay above the lists that use them.
 */
package app.graphql.selections

import app.graphql.core.nonNullType
import app.graphql.models.ErrorFactory
import app.graphql.schema.Experience
import app.graphql.schema.OccupationTypeTree
import app.graphql.schema.Profile
import app.graphql.schema.Query
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.profile.fields.EducationSelections
import app.profile.fields.OccupationTypeSelections2
import app.profile.fields.PrivacySettingsSelections
import app.profile.fields.ProfileFullFields
import app.profile.fields.WorkExperienceCompanySelections
import i4.U_2
import i4.n_2
import i4.u_2

/** Field selections for an experience looked up by uuid together with a user looked up by id. */
object MitaTiaSelections {
    /**
     * Holds the same entries as ExperienceQuerySelections.experienceSelections but is a separate
     * list, so both must be edited together to keep the two experience shapes alike.
     */
    val experienceSelections: List<Any> = listOf(
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        ErrorFactory.fragment(
            WorkExperienceCompanySelections.workExperienceCompanyFields, "selections", "WorkExperience",
            listOf("WorkExperience"), WorkExperienceCompanySelections.workExperienceCompanyFields,
        ),
        ErrorFactory.fragment(
            EducationSelections.educationFields, "selections", "Education",
            listOf("Education"), EducationSelections.educationFields,
        ),
    )

    /**
     * Two fragments here share the Profile type condition, one for the privacy fields and one for
     * ProfileFullFields, so the profile gets both field sets plus userId.
     */
    val viewerProfileSelections: List<Any> = listOf(
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        ErrorFactory.fragment(
            PrivacySettingsSelections.profilePagePrivacyFields, "selections", "Profile",
            listOf("Profile"), PrivacySettingsSelections.profilePagePrivacyFields,
        ),
        ErrorFactory.fragment(
            ProfileFullFields.profileFields, "selections", "Profile",
            listOf("Profile"), ProfileFullFields.profileFields,
        ),
        n_2("userId", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Despite its name, this is the child list of the userById entry: the profile with the fields
     * above, the user id and its type name.
     */
    val viewerSelections: List<Any> = listOf(
        n_2("profile", nonNullType(Profile.definition), null, emptyList(), emptyList(), viewerProfileSelections),
        n_2("id", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Same content as the occupation list in ExperienceQuerySelections, kept as its own list.
     */
    val occupationTypeSelections: List<Any> = listOf(
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        ErrorFactory.fragment(
            OccupationTypeSelections2.occupationSelections, "selections", "OccupationTypeTree",
            listOf("OccupationTypeTree"), OccupationTypeSelections2.occupationSelections,
        ),
    )

    /**
     * Root list. experienceByUuid gets its argument through Query.uuidArgument and the name
     * experienceUuid, and userById through Query.userIdArgument and the name userId. Only userById
     * is wrapped in nonNullType.
     */
    val experienceQuerySelections: List<Any> = listOf(
        n_2(
            "experienceByUuid", Experience.definition, null, emptyList(),
            ErrorFactory.argumentList(Query.uuidArgument, U_2(u_2("experienceUuid"))),
            experienceSelections,
        ),
        n_2(
            "userById", nonNullType(User.type), null, emptyList(),
            ErrorFactory.argumentList(
                Query.userIdArgument,
                U_2(u_2("userId")),
            ),
            viewerSelections,
        ),
        n_2(
            "occupationTypeTrees",
            ErrorFactory.listOfType(OccupationTypeTree.type),
            null, emptyList(), emptyList(), occupationTypeSelections,
        ),
    )
}
