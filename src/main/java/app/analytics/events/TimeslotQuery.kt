package app.analytics.events

/** The arguments of the VisitTimeslot query: the suggestion and its message. */
data class TimeslotQuery(val suggestionId: Any?, val key: Any?)
