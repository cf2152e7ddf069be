/*
 * Only onActivityResumed does anything: it passes the activity to ScreenViewLogger.log, and the
 * other six callbacks are empty. An activity resumes again each time the user comes back to it, so
 * the same activity can be logged many times.
 */
package callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import screen.ScreenViewLogger

/** Logs a screen view whenever an activity comes to the front. */
class LifecycleCallbacks(private val logger: ScreenViewLogger) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) = logger.log(activity)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
