package dao

/** A row of profiles: a user's profile with the post shown as its cover. */
data class ProfileEntity(
    val userId: Long,
    val introduction: String?,
    val coverPostId: Long?,
    val coverPostCanonicalUrl: String?,
)
