/*
 * Holds a second, separately declared copy of the mutual-connection selection tree. Every list
 * here has the same entries in the same order as its counterpart in ConnectionUserFields; only the
 * top list is named differently, mutualConnectionNodeFields instead of mutualConnectionFields.
 * Because the lists are distinct objects, an edit to one tree does not reach the other:
 * UserPageSelections reads this copy and UserConnectionSelections reads the other. As there, lists
 * are built bottom up, and each must be declared after the lists it embeds, since the object's
 * vals are initialized in order.
 */
package app.profile.fields

import app.graphql.models.ErrorFactory
import app.graphql.schema.Image
import app.graphql.schema.Profile
import app.graphql.schema.ScalarTypes.ImageUrlScalar
import app.graphql.schema.ScalarTypes.IntScalar
import app.graphql.schema.ScalarTypes.StringScalar
import app.graphql.schema.User
import app.graphql.schema.UserEdge
import app.graphql.schema.UserMutualConnectedUsers_Connection
import H9.u_2
import i4.U_2
import i4.n_2

/**
 * Mutual connection node fields for User type.
 *
 * These are the fields of a User node, including the nested `mutualConnectedUsers`
 * connection. Used as inline fragment selections when User appears as a possible type.
 */
object MutualConnectionFields {

    /**
     * Avatar image url, the deepest selection in this tree.
     */
    val avatarUrlFields: List<n_2> = listOf(
        n_2("url", u_2.b(ImageUrlScalar), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Fields of the viewed user's own profile. avatar pulls in avatarUrlFields, and every entry
     * except shortDescription is wrapped in u_2.b.
     */
    val avatarUserFields: List<n_2> = listOf(
        n_2("avatar", u_2.b(Image.definition ), null, emptyList(), emptyList(), avatarUrlFields),
        n_2("name", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("shortDescription", StringScalar, null, emptyList(), emptyList(), emptyList()),
        n_2("userId", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("__typename", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Name and userId only, for the profiles of users found through mutual connections.
     */
    val civicUserNameFields: List<n_2> = listOf(
        n_2("name", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("userId", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("__typename", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Per-node fields inside the mutual connection: id, the short civicProfile and __typename.
     */
    val civicProfileFields: List<n_2> = listOf(
        n_2("civicProfile", Profile.definition , null, emptyList(), emptyList(), civicUserNameFields),
        n_2("id", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("__typename", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Edge layer that wraps each mutual connected user; only node is selected, no cursor.
     */
    val civicEdgeFields: List<n_2> = listOf(
        n_2("node", User.type, null, emptyList(), emptyList(), civicProfileFields)
    )

    /**
     * totalCount plus edges for mutualConnectedUsers; no pageInfo is requested at this level.
     */
    val civicConnectionFields: List<n_2> = listOf(
        n_2("totalCount", u_2.b(IntScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("edges", u_2.a(UserEdge.type), null, emptyList(), emptyList(), civicEdgeFields)
    )

    /**
     * Root of this tree. UserPageSelections.userIdFields embeds it as the body of its User inline
     * fragment, so each user inside a page entry receives id, civicProfile, the limited
     * mutualConnectedUsers and __typename.
     */
    val mutualConnectionNodeFields: List<n_2> = listOf(
        n_2("id", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("civicProfile", Profile.definition, null, emptyList(), emptyList(), avatarUserFields),
        // Requests only the first mutual connected user
        n_2("mutualConnectedUsers", UserMutualConnectedUsers_Connection.type, null, emptyList(),
            ErrorFactory.argumentList(User.firstArg, U_2(1)), civicConnectionFields),
        n_2("__typename", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList())
    )
}
