/*
 * Defines the selection for a paginated connection of ConnectionRequestType nodes, each of which
 * holds a user. The path runs from the connection to edges, then node, then user. The user is read
 * through a User inline fragment built from MutualConnectionFields.mutualConnectionNodeFields. The
 * shape matches UserConnectionSelections except for the extra node layer with its own id and
 * __typename, and for drawing on MutualConnectionFields instead of ConnectionUserFields.
 */
package app.profile.fields

import app.graphql.models.ErrorFactory
import app.graphql.schema.ConnectionRequestEdgeType
import app.graphql.schema.ConnectionRequestType
import app.graphql.schema.PageInfo
import app.graphql.schema.ScalarTypes.BooleanScalar
import app.graphql.schema.ScalarTypes.IntScalar
import app.graphql.schema.ScalarTypes.StringScalar
import app.graphql.schema.User
import H9.u_2
import i4.n_2
import i4.t_2

/**
 * Field selections for a paginated connection whose nodes each hold a user.
 */
object UserPageSelections {

    /**
     * User selection inside each node. Like UserConnectionSelections.userIdFields, it lists id
     * both here and inside the fragment body.
     */
    val userIdFields: List<t_2> = listOf(
        n_2("__typename", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        ErrorFactory.inlineFragment(
            MutualConnectionFields.mutualConnectionNodeFields,
            "selections",
            "User",
            listOf("User"),
            MutualConnectionFields.mutualConnectionNodeFields
        ),
        n_2("id", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Node fields: the user, wrapped in u_2.b, plus the node's own id and __typename, which belong
     * to the ConnectionRequestType node rather than to the user.
     */
    val userNodeFields: List<n_2> = listOf(
        n_2("user", u_2.b(User.type), null, emptyList(), emptyList(), userIdFields),
        n_2("id", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("__typename", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Edge layer, typed ConnectionRequestType, selecting only node.
     */
    val userEdgeFields: List<n_2> = listOf(
        n_2("node", ConnectionRequestType.type, null, emptyList(), emptyList(), userNodeFields)
    )

    /**
     * Cursor data for requesting the next page: endCursor and hasNextPage.
     */
    val pageInfoFields: List<n_2> = listOf(
        n_2("endCursor", StringScalar, null, emptyList(), emptyList(), emptyList()),
        n_2("hasNextPage", u_2.b(BooleanScalar), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Root of the connection: edges, pageInfo and totalCount, the same three entries as
     * UserConnectionSelections.userConnectionFields.
     */
    val userConnectionFields: List<n_2> = listOf(
        n_2("edges", u_2.a(ConnectionRequestEdgeType.type), null, emptyList(), emptyList(), userEdgeFields),
        n_2("pageInfo", u_2.b(PageInfo.type), null, emptyList(), emptyList(), pageInfoFields),
        n_2("totalCount", u_2.b(IntScalar), null, emptyList(), emptyList(), emptyList())
    )
}
