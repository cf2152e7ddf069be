package app.analytics.events

/** What a post's call to action leads to; rawValue is the API's name. */
enum class PostConversionType(val rawValue: String) {
    PROJECT("project"),
}
