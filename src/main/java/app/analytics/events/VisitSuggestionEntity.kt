package app.analytics.events

/** Builds the model of a VisitSuggestion row. */
fun interface VisitSuggestionEntity {
    fun create(id: VisitSuggestionId, key: ItemKey, state: VisitSuggestionState?, timeslotId: VisitTimeslotId?): Any
}
