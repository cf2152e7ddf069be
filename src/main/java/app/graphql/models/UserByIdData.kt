package app.graphql.models

/** The data of a userById query: the user's id. */
data class UserByIdData(
    val userById: UserById,
)

data class UserById(
    val id: String,
    val __typename: String,
)
