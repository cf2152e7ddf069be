/*
 * Keyword recommendations as a list of edges, where both the list and each edge may be null.
 */
package app.graphql.models

data class RecommendedKeywords(
    val edges: List<Edge?>?,
)
