package app.graphql.models

/** One edge of the recommended keywords: its node's key (edges { node { key } }). */
data class Edge(
    val node: Node?,
) {
    data class Node(val key: String)
}
