package app.analytics.events

/** A row of VisitSuggestion as it is written. */
data class VisitSuggestionRecord(
    val id: VisitSuggestionId,
    val key: ItemKey,
    val state: Any?,
    val timeslotId: VisitTimeslotId?,
)
