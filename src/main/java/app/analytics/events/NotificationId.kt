package app.analytics.events

/** The id of a notification. */
data class NotificationId(val value: Long)
