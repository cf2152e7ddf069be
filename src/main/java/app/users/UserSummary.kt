package app.users

/** A user as lists show them. */
data class UserSummary(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val avatarUrl: String?,
)
