package app.analytics.events

/** Where a visit suggestion stands; rawValue is the API's name. */
enum class VisitSuggestionState(val rawValue: String) {
    PENDING("pending"),
    FIXED("fixed"),
    CANCELED("canceled"),
}
