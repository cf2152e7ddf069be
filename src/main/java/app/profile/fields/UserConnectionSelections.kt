/*
 * Defines the selection for a paginated user connection: edges whose nodes are Users, pageInfo for
 * the next-page cursor, and totalCount. Each node is read through a User inline fragment built
 * from ConnectionUserFields.mutualConnectionFields. Per-user fields, including the one-user
 * mutualConnectedUsers preview, are therefore changed there. Lists go innermost first, since the
 * object's vals initialize in order.
 */
package app.profile.fields

import app.graphql.models.ErrorFactory
import app.graphql.schema.PageInfo
import app.graphql.schema.ScalarTypes.BooleanScalar
import app.graphql.schema.ScalarTypes.IntScalar
import app.graphql.schema.ScalarTypes.StringScalar
import app.graphql.schema.User
import app.graphql.schema.UserEdge
import H9.u_2
import i4.n_2
import i4.t_2

/**
 * Common field selections for paginated User connection queries.
 */
object UserConnectionSelections {

    /**
     * Node selection: __typename, the User inline fragment whose body is
     * ConnectionUserFields.mutualConnectionFields, and id. That body already contains id and
     * __typename, so both names are requested twice; GraphQL merges identical field selections
     * into one result field.
     */
    val userIdFields: List<t_2> = listOf(
        n_2("__typename", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        ErrorFactory.inlineFragment(
            ConnectionUserFields.mutualConnectionFields,
            "selections",
            "User",
            listOf("User"),
            ConnectionUserFields.mutualConnectionFields
        ),
        n_2("id", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Edge layer: node only, typed User and passed without u_2.b.
     */
    val userNodeFields: List<n_2> = listOf(
        n_2("node", User.type, null, emptyList(), emptyList(), userIdFields)
    )

    /**
     * endCursor and hasNextPage, the values a caller reads to ask for the following page.
     */
    val pageInfoFields: List<n_2> = listOf(
        n_2("endCursor", StringScalar, null, emptyList(), emptyList(), emptyList()),
        n_2("hasNextPage", u_2.b(BooleanScalar), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Root of the connection: edges, pageInfo and totalCount.
     */
    val userConnectionFields: List<n_2> = listOf(
        n_2("edges", u_2.a(UserEdge.type), null, emptyList(), emptyList(), userNodeFields),
        n_2("pageInfo", u_2.b(PageInfo.type), null, emptyList(), emptyList(), pageInfoFields),
        n_2("totalCount", u_2.b(IntScalar), null, emptyList(), emptyList(), emptyList())
    )
}
