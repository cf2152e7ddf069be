package app.feature

/** One connection in the list. */
data class ConnectionItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val avatarUrl: String?,
)
