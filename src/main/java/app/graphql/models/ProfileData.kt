package app.graphql.models

/** The data of a query of one profile: its typename and user id. */
data class ProfileData(
    val profile: Profile,
)

data class Profile(
    val __typename: String,
    val userId: String,
)
