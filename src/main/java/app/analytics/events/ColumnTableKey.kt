package app.analytics.events

/** The key of a table row, as its column adapter stores it. */
data class ColumnTableKey(val value: String)
