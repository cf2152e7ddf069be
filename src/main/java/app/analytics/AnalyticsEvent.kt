package app.analytics

/** An event the analytics trackers record, by name. */
interface AnalyticsEvent {
    val eventName: String
}
