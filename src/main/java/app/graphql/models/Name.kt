package app.graphql.models

/** An object of which only its name is selected. */
data class Name(
    val name: String,
)
