package app.analytics.events

/** A row of PageInfo: how far a paged list is cached and when that goes stale. */
data class RecordPosition(
    val key: EntryKey,
    val timestamp: Rg.u_2,
    val pageNumber: PageNumber,
    val previousPageNumber: PageNumber?,
)
