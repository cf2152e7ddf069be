package app.analytics.events

/** The id of a post space (a company's blog section). */
data class PostSpaceId(val value: Long)
