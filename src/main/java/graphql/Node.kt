package graphql

/** An object the GraphQL API identifies by its global id. */
interface Node {
    val id: String
}
