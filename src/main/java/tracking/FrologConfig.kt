/*
 * Keeps user and install fields as settable properties and sends the lifecycle observer's events,
 * resumed activities and tracked events through one private send. The observer and callbacks
 * report only once registered elsewhere, and nothing leaves until client is set. Each entry reads
 * the fields at send time, so a later change never reaches earlier entries.
 */
package tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import appinfo.VersionInfo
import frolog.FrologClient
import org.json.JSONObject
import pending.Tracker

/**
 * The log service's view of the app: who and where the user is, this install and version. Every
 * analytics event, each screen shown and each time the app comes to the foreground or goes to the
 * background become one log entry.
 */
object FrologConfig : Tracker {
    /**
     * While null, send drops every entry.
     */
    var client: FrologClient? = null
    var appId: String? = null
    var appVersion: VersionInfo? = null
    var deviceId: String? = null
    var userId: Long? = null
    var userType: String? = null
    var countryCode: String? = null

    /**
     * Foreground and background entries carry a null detail.
     */
    val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = send("app_foreground", null)

        override fun onStop(owner: LifecycleOwner) = send("app_background", null)
    }

    val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        // Only resume is reported, so each return to a screen logs it again, with the activity's
        // simple class name as detail.
        override fun onActivityResumed(activity: Activity) = send("screen", activity.javaClass.simpleName)

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Uses the Analytics naming, so a class SignupDone becomes signup_done here too.
     */
    override fun track(event: Any) = send(Analytics.eventName(event), event.toString())

    private fun send(name: String, detail: String?) {
        val target = client ?: return
        val entry = JSONObject()
            .put("app_id", appId)
            .put("app_version", appVersion?.name)
            .put("app_version_code", appVersion?.code)
            .put("device_id", deviceId)
            .put("user_id", userId)
            .put("user_type", userType)
            .put("country", countryCode)
            .put("event", name)
            .put("detail", detail)
        target.send(entry)
    }
}
