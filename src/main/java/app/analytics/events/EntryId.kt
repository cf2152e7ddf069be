package app.analytics.events

/** The id of a stored notification. */
data class EntryId(val value: Long)
