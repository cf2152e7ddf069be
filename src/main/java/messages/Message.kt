package messages

/** One message of a thread; [isMine] for the viewer's own, [isFailed] when sending it failed. */
data class Message(
    val id: Long,
    val text: String,
    val isMine: Boolean,
    val isFailed: Boolean = false,
)
