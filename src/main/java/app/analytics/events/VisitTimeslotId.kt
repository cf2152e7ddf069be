package app.analytics.events

/** The id of one proposed time of a visit suggestion. */
data class VisitTimeslotId(val value: Long)
