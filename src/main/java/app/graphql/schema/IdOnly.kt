package app.graphql.schema

/** The input IdOnlyInput: an item by its id. */
data class IdOnly(
    val id: String,
)
