package analytics

/** A push notification was opened: its id and payload, and whether navigation handled its link. */
data class PushOpenedEvent(
    val pushId: String,
    val content: String?,
    val scope: String?,
    val template: String?,
    val category: String?,
    val attachmentUrl: String?,
    val handledByNavigation: Boolean,
)
