package messages

/** What the messages screen shows: the messages, and what the viewer may do in the thread. */
data class MessagesViewState(
    val messages: List<Message> = emptyList(),
    val canBlock: Boolean = true,
    val canUnblock: Boolean = false,
    val isWritingAvailable: Boolean = true,
    val conversation: Conversation = Conversation(0L),
) {
    /** The thread the messages belong to; its id is 0 until the thread is known. */
    data class Conversation(val id: Long)
}
