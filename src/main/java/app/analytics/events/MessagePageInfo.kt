package app.analytics.events

/** A row of MessagePageInfo: how far a candidacy's messages are cached and when that goes stale. */
data class MessagePageInfo(
    val projectId: ProjectId,
    val currentPage: PageNumber,
    val nextPage: PageNumber?,
    val total: Int,
    val expiresAt: Rg.u_2,
) {
    val pageNumber: PageNumber get() = currentPage
    val previousPageNumber: PageNumber? get() = nextPage
    val count: Int get() = total
    val timestamp: Rg.u_2 get() = expiresAt
}
