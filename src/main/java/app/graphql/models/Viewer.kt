package app.graphql.models

/** The signed-in user as the viewer query selects it: the user's id and its profile's avatar. */
data class Viewer(
    val id: String,
    val profile: Profile,
    val __typename: String,
) {
    data class Profile(
        val userId: String,
        val __typename: String,
        val avatar: Avatar,
    )

    data class Avatar(val url: String)
}
