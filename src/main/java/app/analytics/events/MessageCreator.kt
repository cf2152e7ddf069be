/*
 * Turns a Message row's columns into a model, chosen by the kind fixed at construction. Only kind
 * 0 is handled; any other kind throws IllegalStateException on every call.
 */
package app.analytics.events

/** The row factory of the message queries: [kind] 0 builds the table's own [Message]. */
class MessageCreator(private val kind: Int) : MessageFactory {
    override fun createMessage(
        itemKey: ItemKey,
        projectId: ProjectId,
        subject: String?,
        kind: Any?,
        mode: Any?,
        isActive: Boolean,
        title: String?,
        body: String?,
        link: String?,
        userId: UserId?,
        companyId: CompanyId?,
        visitSuggestionId: VisitSuggestionId?,
        timestamp: Rg.u_2,
        isRead: Boolean,
        isArchived: Boolean,
    ): Any = when (this.kind) {
        // The untyped kind and mode columns are cast here, so kind must be a MessageSendStatus and
        // mode must be non-null or the call throws. The body argument lands in Message.name and
        // link lands in Message.avatar.
        0 -> Message(
            itemKey, projectId, subject, kind as MessageSendStatus, mode!!, isActive, title, body, link, userId,
            companyId, visitSuggestionId, timestamp, isRead, isArchived,
        )
        else -> throw IllegalStateException("MessageCreator kind ${this.kind}")
    }
}
