package app.graphql.models

/** The data of another userById query: the user's id. */
data class UserByIdQuery(
    val userById: UserByIdQueryUser,
)

data class UserByIdQueryUser(
    val id: String,
    val __typename: String,
)
