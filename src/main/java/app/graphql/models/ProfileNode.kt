package app.graphql.models

/** A user with its id and its profile's user id. */
data class ProfileNode(
    val id: String,
    val profile: ProfileRef,
    val __typename: String,
)

/** A profile's typename and user id, as a profile query reads it. */
typealias ProfileRef = Profile
