/*
 * Builds the field selections for two top-level fields read together: viewer, limited to id and
 * __typename, and userBySlug, which carries the found user's civicProfile. The profile fields come
 * from the shared StoryFragment entry. As elsewhere, the lists are declared child first, to match
 * object initialization order.
 */
package app.graphql.selections

import app.graphql.schema.Profile
import app.graphql.schema.Query
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.profile.fields.StoryFragment

// Selection sets for the viewer's id and the profile of the user found by slug.
object UserBySlugSelections {
    /**
     * Viewer gets only id and __typename. This list is used solely under viewer, not for the slug
     * user.
     */
    val idSelections =
        listOf(
            i4.n_2(
                "id",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            i4.n_2(
                "__typename",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            )
        )

    /**
     * Profile fields come from StoryFragment.profilePageFields, matched on Profile. userId is
     * listed outside that shared entry.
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
            Md.c1_2.e(
                StoryFragment.profilePageFields,
                "selections",
                "Profile",
                listOf("Profile"),
                StoryFragment.profilePageFields
            ),
            i4.n_2(
                "userId",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            )
        )

    /**
     * civicProfile uses Profile.definition unwrapped and nests profileSelections. The slug user's
     * id and __typename are read beside it.
     */
    val civicProfileSelections =
        listOf(
            i4.n_2(
                "civicProfile",
                Profile.definition,
                null,
                emptyList(),
                emptyList(),
                profileSelections,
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
                "__typename",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            )
        )

    /**
     * userBySlug's type is User.type wrapped by H9.u_2.b, unlike viewer, which uses User.type
     * bare. Its arguments come from Md.c1_2.n, pairing Query.slugArgument with i4.u_2("slug").
     * Both fields sit in one list, so one request returns both.
     */
    val userBySlugSelections =
        listOf(
            i4.n_2(
                "viewer",
                User.type,
                null,
                emptyList(),
                emptyList(),
                idSelections,
            ),
            i4.n_2(
                "userBySlug",
                H9.u_2.b(User.type),
                null,
                emptyList(),
                Md.c1_2.n(Query.slugArgument, i4.U_2(i4.u_2("slug"))),
                civicProfileSelections,
            ),
        )
}
