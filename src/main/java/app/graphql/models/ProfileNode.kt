package app.graphql.models

/** A user with its id and its profile's user id. */
data class ProfileNode(
    val id: String,
    val profile: ProfileRef,
    val __typename: String,
)

data class ProfileRef(
    val __typename: String,
    val userId: String,
)
