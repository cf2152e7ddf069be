package app.analytics

/** A message thread was opened from the list: its room, the partner and the thread's type. */
data class MessageThreadOpened(
    @JvmField val roomId: Long,
    @JvmField val partnerId: Long,
    @JvmField val typeName: String,
)
