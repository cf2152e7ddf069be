/*
 * Finds the running processes that share the app's uid, and holds a preference key for a session
 * id. The uid and process name come from the application info, and the activity manager supplies
 * the running list. Each match becomes a RunningProcessInfo that records whether it is the app's
 * main process.
 */
package app.common

import android.app.ActivityManager
import android.content.Context
import app.prefs.PreferenceKey

public object ProcessUtils {
    public val sessionIdKey = PreferenceKey("session_id")

    /** Lists the running processes that share this app's uid. */
    public fun getSameUidProcesses(context: Context): List<RunningProcessInfo> {
        val uid: Int = context.getApplicationInfo().uid
        val processName: String = context.getApplicationInfo().processName
        val manager: ActivityManager? = context.getSystemService("activity") as? ActivityManager
        // A missing activity manager and a null process list both give an empty result instead of
        // failing.
        val processes: List<ActivityManager.RunningAppProcessInfo?> = manager?.runningAppProcesses ?: emptyList()
        val sameUidProcesses = processes.filterNotNull().filter {
            return@filter it.uid == uid
        }
        return sameUidProcesses.map {
            // The last argument is true only for entries whose name equals the application's own
            // process name.
            return@map RunningProcessInfo(it.pid, it.importance, it.processName, it.processName == processName)
        }
    }
}
