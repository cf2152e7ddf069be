/*
 * Builds, as plain lists of entries, the field tree for a query that fetches an experience by
 * uuid, the viewer's profile and all occupation type trees. Each list is the child list of an
 * entry in a list declared below it, and experienceQuerySelections sits at the root, joining three
 * top-level fields. Object properties initialize in declaration order, so every child list stays
 * above the list that embeds it; reordering the properties would break initialization. The lists
 * are built once, when the object is first used, and nothing changes them afterwards.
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
import app.profile.fields.WorkExperienceCompanySelections
import i4.U_2
import i4.n_2
import i4.u_2

/** Field selections for an experience looked up by uuid together with the viewer's profile. */
object ExperienceQuerySelections {
    /**
     * The experience shape matches MitaTiaSelections.experienceSelections: a
     * WorkExperience fragment and an Education fragment.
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
     * Selected under the viewer's profile: the type name, the privacy fields through a fragment on
     * Profile, and userId. ViewerProfileSelections.profileSelections holds the same entries as a
     * separate list, so a change here does not carry over there.
     */
    val profileSelections: List<Any> = listOf(
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        ErrorFactory.fragment(
            PrivacySettingsSelections.profilePagePrivacyFields, "selections", "Profile",
            listOf("Profile"), PrivacySettingsSelections.profilePagePrivacyFields,
        ),
        n_2("userId", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Children of the viewer entry, where profile is wrapped in nonNullType but the viewer entry
     * at the root is not.
     */
    val viewerSelections: List<Any> = listOf(
        n_2("profile", nonNullType(Profile.definition), null, emptyList(), emptyList(), profileSelections),
        n_2("id", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Each item of the occupationTypeTrees list gets its type name and the
     * OccupationTypeSelections2 fields through a fragment on OccupationTypeTree.
     */
    val occupationTypeSelections: List<Any> = listOf(
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        ErrorFactory.fragment(
            OccupationTypeSelections2.occupationSelections, "selections", "OccupationTypeTree",
            listOf("OccupationTypeTree"), OccupationTypeSelections2.occupationSelections,
        ),
    )

    /**
     * Here viewer is a nullable User, while MitaTiaSelections uses the non-null
     * userById. A missing viewer leaves the profile data null without nulling experienceByUuid.
     */
    val experienceQuerySelections: List<Any> = listOf(
        n_2(
            "experienceByUuid", Experience.definition, null, emptyList(),
            ErrorFactory.argumentList(Query.uuidArgument, U_2(u_2("experienceUuid"))),
            experienceSelections,
        ),
        n_2("viewer", User.type, null, emptyList(), emptyList(), viewerSelections),
        n_2(
            "occupationTypeTrees",
            ErrorFactory.listOfType(OccupationTypeTree.type),
            null, emptyList(), emptyList(), occupationTypeSelections,
        ),
    )
}
