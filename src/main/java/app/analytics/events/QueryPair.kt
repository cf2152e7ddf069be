package app.analytics.events

/** A query parameter: IndexedFunction kind 25 writes it as key=value. */
data class QueryPair(val key: String, val value: Any?)
