package app.analytics.events

/** An image served at url. */
data class ImageInfo(val url: String)
