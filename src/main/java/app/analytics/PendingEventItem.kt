package app.analytics

/** Analytics event: a tap on a row of the pending list, by its tracking name. */
data class PendingEventItem(val trackingName: String)
