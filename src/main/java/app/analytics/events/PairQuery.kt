package app.analytics.events

/** The two arguments of a query bound to a project and a message kind. */
data class PairQuery(val first: Any?, val second: Any?)
