// Stand-in for the Facebook SDK's automatic-logging start task (the Facebook SDK is not served):
// kind 1 starts automatic event logging for the app; with no SDK here it only logs that it would.
package autologtasks

import android.util.Log

class AutoLogTask(private val appName: String, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> Log.i("AutoLogTask", "Automatic event logging for $appName records nothing here")
            else -> throw IllegalStateException("AutoLogTask kind $kind")
        }
    }
}
