/*
 * Declares the row-to-model hook the message queries call with every Message column in table
 * order. Because kind and mode arrive untyped, implementations must cast them.
 */
package app.analytics.events

/** Builds a message model from a Message row's fifteen columns. */
interface MessageFactory {
    fun createMessage(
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
    ): Any
}
