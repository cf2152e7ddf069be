package app.analytics.events

/** A row of the User table: a post's writer or a tagged user. */
data class UserEntity(
    val id: UserId,
    val name: String,
    val position: String?,
    val avatar: ImageInfo?,
    val introduction: String?,
) {
    /** The column names the statement binders read (title is the position, image the avatar, summary the introduction). */
    val title: String? get() = position
    val image: ImageInfo? get() = avatar
    val summary: String? get() = introduction
}
