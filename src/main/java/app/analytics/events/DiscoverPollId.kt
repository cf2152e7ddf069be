package app.analytics.events

/** The id of a discover poll. */
data class DiscoverPollId(val value: Long)
