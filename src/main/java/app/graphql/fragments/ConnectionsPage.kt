package app.graphql.fragments

import com.apollographql.apollo.api.Fragment

/** One page of a user's connections, newest first, with the cursor of its last edge. */
data class ConnectionsPage(
    val totalCount: Int,
    val pageInfo: PageInfo,
    val edges: List<Edge>,
) : Fragment.Data {

    data class PageInfo(
        val endCursor: String?,
        val hasNextPage: Boolean,
    )

    data class Edge(
        val cursor: String,
        val node: Node,
    )

    data class Node(
        val id: String,
        val displayName: String,
        val avatarUrl: String?,
    )
}
