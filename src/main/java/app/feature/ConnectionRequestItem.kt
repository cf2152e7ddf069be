package app.feature

/** One received connection request: the requesting user. */
data class ConnectionRequestItem(
    @JvmField val userId: Int?,
    @JvmField val name: String,
)
