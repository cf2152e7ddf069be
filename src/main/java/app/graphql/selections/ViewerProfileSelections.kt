/*
 * Builds the field tree for a query that fetches the viewer with its profile, plus all occupation
 * type trees, with viewerQuerySelections at the root. It repeats the viewer and occupation parts
 * of ExperienceQuerySelections as separate lists, without the experience lookup, so an edit to one
 * file does not reach the other.
 */
package app.graphql.selections

import app.graphql.core.nonNullType
import app.graphql.models.ErrorFactory
import app.graphql.schema.OccupationTypeTree
import app.graphql.schema.Profile
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.profile.fields.OccupationTypeSelections2
import app.profile.fields.PrivacySettingsSelections
import i4.n_2

/** Field selections for the viewer's profile together with the occupation type trees. */
object ViewerProfileSelections {
    /**
     * The type name, the privacy fields through a fragment on Profile, and userId. Unlike the
     * MitaTiaSelections profile list, it has no ProfileFullFields fragment.
     */
    val profileSelections: List<Any> = listOf(
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        ErrorFactory.fragment(
            PrivacySettingsSelections.profilePagePrivacyFields, "selections", "Profile",
            listOf("Profile"), PrivacySettingsSelections.profilePagePrivacyFields,
        ),
        n_2("userId", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
    )

    val viewerProfileSelections: List<Any> = listOf(
        n_2("profile", nonNullType(Profile.definition), null, emptyList(), emptyList(), profileSelections),
        n_2("id", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Applied to each item of occupationTypeTrees.
     */
    val occupationTypeTreeSelections: List<Any> = listOf(
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        ErrorFactory.fragment(
            OccupationTypeSelections2.occupationSelections, "selections", "OccupationTypeTree",
            listOf("OccupationTypeTree"), OccupationTypeSelections2.occupationSelections,
        ),
    )

    /**
     * Root list with no arguments. The viewer entry is not wrapped in nonNullType, while the
     * profile beneath it is.
     */
    val viewerQuerySelections: List<Any> = listOf(
        n_2("viewer", User.type, null, emptyList(), emptyList(), viewerProfileSelections),
        n_2(
            "occupationTypeTrees",
            ErrorFactory.listOfType(OccupationTypeTree.type),
            null, emptyList(), emptyList(), occupationTypeTreeSelections,
        ),
    )
}
