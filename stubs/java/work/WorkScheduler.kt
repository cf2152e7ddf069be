// Stand-in for androidx.work.WorkManager's static entry points under the name the app's DI calls,
// handing on to the served WorkManager.
package work

import android.content.Context
import androidx.work.WorkManager
import workconfig.WorkConfiguration

object WorkScheduler {
    @JvmStatic
    fun initialize(context: Context, configuration: WorkConfiguration) {
        WorkManager.initialize(context, configuration.configuration)
    }

    @JvmStatic
    fun getInstance(context: Context): WorkManager = WorkManager.getInstance(context)
}
