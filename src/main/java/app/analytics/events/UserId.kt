package app.analytics.events

/** The id of a user. */
data class UserId(val value: Long)
