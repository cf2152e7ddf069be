package state

import timber.log.Timber

/**
 * The analytics sink the shared SDK reports to. Nothing is sent anywhere; events are only logged.
 */
class Analytics {
    fun track(event: String, params: Map<String, Any?> = emptyMap()) {
        Timber.d("analytics %s %s", event, params)
    }
}
