package app.analytics.events

/** The id of a visit suggestion (a proposal of times to visit the company). */
data class VisitSuggestionId(val value: Long)
