package tracking

import timber.log.Timber

/**
 * Tracks the app's events. Nothing is sent anywhere; events are only logged.
 */
class EventTracker {
    fun track(event: String, params: Map<String, Any?> = emptyMap()) {
        Timber.d("event %s %s", event, params)
    }
}
