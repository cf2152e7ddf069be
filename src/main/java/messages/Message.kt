package messages

/**
 * One message of a thread; [isMine] for the viewer's own, [isFailed] when sending it failed; the
 * sender's [userId] and an attached image's [imageUrl] when it has them.
 */
data class Message(
    val id: Long,
    val text: String,
    val isMine: Boolean,
    val isFailed: Boolean = false,
    val userId: Long? = null,
    val imageUrl: String? = null,
)
