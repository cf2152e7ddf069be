package app.analytics.events

/** The id of a post's call to action. */
data class PostConversionId(val value: Long)
