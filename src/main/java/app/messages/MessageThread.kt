package app.messages

/** A message thread of the list: its room, the partner and what kind of thread it is. */
data class MessageThread(
    @JvmField val roomId: Long,
    @JvmField val partner: Partner,
    @JvmField val type: Type,
) {
    data class Partner(
        @JvmField val id: Long,
        @JvmField val name: String,
    )

    enum class Type {
        CANDIDACY,
        SCOUT,
        FRIEND,
    }
}
