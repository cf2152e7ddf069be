package app.analytics.events

/** A row of Candidacy as DispatchLambda kind 14 writes it. */
data class ExperienceRecord(
    val userId: Any,
    val createdAt: Rg.u_2,
    val message: String?,
    val status: CandidacyStatusCode?,
    val projectId: ProjectId?,
    val unreadCount: Int?,
    val kind: CandidacyKind?,
    val itemKey: ItemKey?,
    val updatedAt: Rg.u_2,
    val premiumEntryId: Any?,
    val messageCount: Int?,
    val attachmentCount: Int?,
    val isArchived: Boolean,
)
