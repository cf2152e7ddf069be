package app.pending

/** A row of the pending list: its tracking name and which of the four actions it opens. */
data class PendingEvent(val trackingName: String, val ordinal: Int)
