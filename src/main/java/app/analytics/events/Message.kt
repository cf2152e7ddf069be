/*
 * Holds one stored message row. The getters below return the same columns again under the
 * parameter names MessageFactory.createMessage uses, so each getter is a second name for a column.
 */
package app.analytics.events

/** A row of Message: one message of a candidacy's thread. */
data class Message(
    val messageId: ItemKey,
    val projectId: ProjectId,
    val clientUuid: String?,
    val state: MessageSendStatus,
    val contentType: Any,
    val isSentByMe: Boolean,
    val body: String?,
    val name: String?,
    val avatar: String?,
    val userId: UserId?,
    val companyId: CompanyId?,
    val visitSuggestionId: VisitSuggestionId?,
    val createdAt: Rg.u_2,
    val isEdited: Boolean,
    val isDeleted: Boolean,
) {
    /**
     * id and itemKey both return messageId, and status and kind both return state, so each pair is
     * always equal.
     */
    val id: ItemKey get() = messageId
    val itemKey: ItemKey get() = messageId
    val status: MessageSendStatus get() = state
    val subject: String? get() = clientUuid
    val kind: MessageSendStatus get() = state
    val mode: Any get() = contentType
    val isActive: Boolean get() = isSentByMe
    val title: String? get() = body
    val link: String? get() = avatar
    val timestamp: Rg.u_2 get() = createdAt
    val isRead: Boolean get() = isEdited
    val isArchived: Boolean get() = isDeleted
}
