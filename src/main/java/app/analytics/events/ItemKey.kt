package app.analytics.events

/** The key of a stored message. */
data class ItemKey(val value: String)
