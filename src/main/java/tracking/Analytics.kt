package tracking

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import pending.Tracker

/** Sends the app's analytics events to Firebase Analytics, named after the event's class. */
object Analytics : Tracker {
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun track(event: Any) {
        if (!::firebaseAnalytics.isInitialized) return
        val params = Bundle()
        params.putString("detail", event.toString())
        firebaseAnalytics.logEvent(eventName(event), params)
    }

    fun eventName(event: Any): String =
        (event::class.simpleName ?: "event").replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
}
