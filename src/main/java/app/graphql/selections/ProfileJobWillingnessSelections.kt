/*
 * Builds the nested field selections for the viewer's job willingness and user preference, which
 * are two sibling branches under viewer. One branch goes profile, then jobWillingness, then the
 * shared WillingnessSelections entry. The other goes preference, then the shared entry imported
 * from ScoutStatusSelections under the alias UserPreferenceSelections. The profile field's type
 * goes through H9.u_2.b, and preference takes UserPreference.type unwrapped.
 */
package app.graphql.selections

import app.graphql.schema.Profile
import app.graphql.schema.ProfileJobWillingnessType
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.graphql.schema.UserPreference
import app.profile.fields.ScoutStatusSelections as UserPreferenceSelections
import app.profile.fields.WillingnessSelections

// Selection sets for the viewer's profile job willingness and user preference.
object ProfileJobWillingnessSelections {
    /**
     * Each list here nests the lists declared above it, so declaration order matters: a list must
     * come after every list it uses. The ProfileJobWillingness entry reuses
     * WillingnessSelections.willingnessFields, so editing that shared list changes this query too.
     */
    val willingnessSelections =
        listOf(
            i4.n_2(
                "__typename",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            Md.c1_2.e(
                WillingnessSelections.willingnessFields,
                "selections",
                "ProfileJobWillingness",
                listOf("ProfileJobWillingness"),
                WillingnessSelections.willingnessFields
            )
        )

    /**
     * Profile-level list under the profile field: __typename, userId, and jobWillingness.
     * jobWillingness's type goes through H9.u_2.b and nests willingnessSelections.
     */
    val jobWillingnessSelections =
        listOf(
            i4.n_2(
                "__typename",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            i4.n_2(
                "userId",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            i4.n_2(
                "jobWillingness",
                H9.u_2.b(ProfileJobWillingnessType.type),
                null,
                emptyList(),
                emptyList(),
                willingnessSelections,
            ),
        )

    /**
     * The UserPreference entry reuses UserPreferenceSelections.selections, the aliased
     * ScoutStatusSelections import, so edits there reach this query. userId is listed alongside
     * it.
     */
    val preferenceSelections =
        listOf(
            i4.n_2(
                "__typename",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            Md.c1_2.e(
                UserPreferenceSelections.selections,
                "selections",
                "UserPreference",
                listOf("UserPreference"),
                UserPreferenceSelections.selections
            ),
            i4.n_2(
                "userId",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * Viewer-level fields. Here profile and preference are siblings of __typename and id, so both
     * branches come back in the same response.
     */
    val profileSelections =
        listOf(
            i4.n_2(
                "__typename",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            i4.n_2(
                "id",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            i4.n_2(
                "profile",
                H9.u_2.b(Profile.definition),
                null,
                emptyList(),
                emptyList(),
                jobWillingnessSelections,
            ),
            i4.n_2(
                "preference",
                UserPreference.type,
                null,
                emptyList(),
                emptyList(),
                preferenceSelections,
            ),
        )

    /**
     * Top-level list; viewer nests profileSelections, so it must stay below that list.
     */
    val viewerSelections =
        listOf(
            i4.n_2(
                "viewer",
                User.type,
                null,
                emptyList(),
                emptyList(),
                profileSelections,
            ),
        )
}
