package analytics

/** A screen that adds parameters to the analytics events sent while it is shown. */
interface AnalyticsParameterProvider {
    fun getAnalyticsParameter(): Map<String, Any?>
}
