package screen

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Reports each screen the user sees, named after its activity. */
class ScreenViewLogger(private val analytics: FirebaseAnalytics) {
    fun log(activity: Activity) {
        val params = Bundle()
        params.putString("screen_name", activity.javaClass.simpleName)
        params.putString("screen_class", activity.javaClass.name)
        analytics.logEvent("screen_view", params)
    }
}
