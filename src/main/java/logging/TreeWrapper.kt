package logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/** Hands the app's log lines to the crash reporter; warnings and errors with a cause are recorded. */
class TreeWrapper(private val crashlytics: FirebaseCrashlytics) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority < Log.INFO) return
        crashlytics.log(if (tag != null) "$tag: $message" else message)
        if (t != null && priority >= Log.WARN) crashlytics.recordException(t)
    }
}
