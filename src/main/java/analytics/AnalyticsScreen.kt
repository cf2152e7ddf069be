package analytics

/** A screen reported to analytics by name, with extra parameters or none. */
interface AnalyticsScreen {
    val screenName: String
    val params: Map<String, Any>?
}
