package analytics

import timber.log.Timber

/** The app's analytics sink; no analytics service is wired here, so events are logged only. */
object AnalyticsTracker {
    @JvmStatic
    fun track(event: Any) {
        Timber.d("analytics: %s", event)
    }
}
