/*
 * Builds the field selection tree for one user as nested constant lists: the user's id, an avatar
 * profile, and a count-plus-edges view of mutual connected users. Each list is passed as the last
 * argument of an n_2 entry in a list declared after it, so the tree is assembled bottom up.
 * avatarUrlFields feeds avatarUserFields, and civicUserNameFields feeds civicProfileFields, then
 * civicEdgeFields and civicConnectionFields. mutualConnectionFields joins both branches at the
 * top. Keep each list declared after every list it embeds, because the object's vals are
 * initialized top to bottom.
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
 * Field selections for a user with their civic profile and mutual connected users.
 */
object ConnectionUserFields {

    /**
     * Innermost level: only the url of an avatar image, nested under avatar in avatarUserFields.
     */
    val avatarUrlFields: List<n_2> = listOf(
        n_2("url", u_2.b(ImageUrlScalar), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Fields of the top-level user's own profile. avatar takes avatarUrlFields as its subfields.
     * shortDescription is the only entry here whose type is passed bare rather than through u_2.b.
     */
    val avatarUserFields: List<n_2> = listOf(
        n_2("avatar", u_2.b(Image.definition ), null, emptyList(), emptyList(), avatarUrlFields),
        n_2("name", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("shortDescription", StringScalar, null, emptyList(), emptyList(), emptyList()),
        n_2("userId", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("__typename", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * A smaller profile shape with only name and userId, used for the users reached through
     * mutualConnectedUsers rather than for the top-level user.
     */
    val civicUserNameFields: List<n_2> = listOf(
        n_2("name", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("userId", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("__typename", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Selection for each mutual connected user node: its id plus the name-only civicProfile.
     */
    val civicProfileFields: List<n_2> = listOf(
        n_2("civicProfile", Profile.definition , null, emptyList(), emptyList(), civicUserNameFields),
        n_2("id", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("__typename", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Edge layer for mutualConnectedUsers; each edge selects only its node, with no cursor.
     */
    val civicEdgeFields: List<n_2> = listOf(
        n_2("node", User.type, null, emptyList(), emptyList(), civicProfileFields)
    )

    /**
     * Connection shape for mutualConnectedUsers: totalCount and edges. No pageInfo is requested at
     * this level, unlike the paginated lists in UserConnectionSelections.
     */
    val civicConnectionFields: List<n_2> = listOf(
        n_2("totalCount", u_2.b(IntScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("edges", u_2.a(UserEdge.type), null, emptyList(), emptyList(), civicEdgeFields)
    )

    /**
     * Root of this tree. UserConnectionSelections.userIdFields embeds it as the body of its User
     * inline fragment, so every node in that paginated list gets these four fields.
     */
    val mutualConnectionFields: List<n_2> = listOf(
        n_2("id", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("civicProfile", Profile.definition, null, emptyList(), emptyList(), avatarUserFields),
        n_2(
            "mutualConnectedUsers",
            UserMutualConnectedUsers_Connection.type,
            null,
            emptyList(),
            // Requests only the first mutual connected user
            ErrorFactory.argumentList(User.firstArg, U_2(1)),
            civicConnectionFields
        ),
        n_2("__typename", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList())
    )
}
