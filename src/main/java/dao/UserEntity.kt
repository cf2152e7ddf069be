package dao

/** A row of users. */
data class UserEntity(
    val id: Long,
    val name: String,
    val position: String?,
    val avatar: String?,
    val facebookUid: String?,
)
