/*
 * Defines the selection for a paginated list of profile page impression users. The path runs from
 * edges to node to the ProfilePageImpressionUser fragment, with pageInfo alongside for cursor
 * paging. impressionUserFields wraps ProfileSelections2.impressionUserFields, so the per-user
 * fields are defined there and only the connection shape lives here. Lists are declared innermost
 * first because the object's vals initialize in order.
 */
package app.profile.fields

import app.graphql.models.ErrorFactory
import app.graphql.schema.PageInfo
import app.graphql.schema.ProfilePageImpressionUser
import app.graphql.schema.ProfilePageImpressionUserEdge
import app.graphql.schema.ScalarTypes.BooleanScalar
import app.graphql.schema.ScalarTypes.StringScalar
import H9.u_2
import i4.n_2
import i4.t_2

/**
 * Common field selections for ProfilePageImpressionUser connection queries.
 */
object ProfilePageImpressionSelections {

    /**
     * Node fields come from ProfileSelections2.impressionUserFields through the
     * ProfilePageImpressionUser fragment. __typename is what matches a node to it.
     */
    val impressionUserFields: List<t_2> = listOf(
        n_2("__typename", u_2.b(StringScalar), null, emptyList(), emptyList(), emptyList()),
        ErrorFactory.inlineFragment(
            ProfileSelections2.impressionUserFields,
            "selections",
            "ProfilePageImpressionUser",
            listOf("ProfilePageImpressionUser"),
            ProfileSelections2.impressionUserFields
        )
    )

    /**
     * Edge layer: each edge selects only its node, typed ProfilePageImpressionUser.
     */
    val impressionNodeFields: List<n_2> = listOf(
        n_2("node", ProfilePageImpressionUser.type, null, emptyList(), emptyList(), impressionUserFields)
    )

    /**
     * Paging data: endCursor, passed without u_2.b, and hasNextPage, which a caller reads to ask
     * for the following page.
     */
    val impressionPageInfoFields: List<n_2> = listOf(
        n_2("endCursor", StringScalar, null, emptyList(), emptyList(), emptyList()),
        n_2("hasNextPage", u_2.b(BooleanScalar), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Top of the impression connection. Unlike the user connections in UserConnectionSelections
     * and UserPageSelections, it selects no totalCount.
     */
    val impressionConnectionFields: List<n_2> = listOf(
        n_2("edges", u_2.a(ProfilePageImpressionUserEdge.type), null, emptyList(), emptyList(), impressionNodeFields),
        n_2("pageInfo", u_2.b(PageInfo.type), null, emptyList(), emptyList(), impressionPageInfoFields)
    )
}
