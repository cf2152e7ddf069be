package analytics

/** The summary notification of a group of pushes was opened; it carries its latest push. */
data class GroupSummaryOpenedEvent(
    val pushId: String,
    val content: String?,
    val scope: String?,
    val template: String?,
    val category: String?,
    val attachmentUrl: String?,
)
