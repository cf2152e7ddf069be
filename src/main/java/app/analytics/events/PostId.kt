package app.analytics.events

/** The id of a company post. */
data class PostId(val value: String)
