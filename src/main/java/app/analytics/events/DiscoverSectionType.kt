package app.analytics.events

/** What a discover section lists (DiscoverSection.itemType). */
enum class DiscoverSectionType(val rawValue: String) {
    PROJECT("project"),
    POST("post"),
    POLL("poll"),
}
