// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase is not served): one
// namespace's configs. There is no Remote Config service here, so nothing is ever fetched and every
// value comes from the defaults the app stores.
package remoteconfig

import android.content.Context
import configsettings.RemoteConfigSettings
import configvalues.ConfigValues
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import tasks.TaskUtils

class RemoteConfig(
    @JvmField val context: Context,
    @JvmField val namespace: String
) {
    /** Holds the defaults container. */
    class ConfigStore {
        @Volatile
        var values: ConfigValues? = null
            private set

        fun put(values: ConfigValues): TaskUtils.Task<ConfigValues> {
            this.values = values
            return TaskUtils.Task<ConfigValues>().also { it.setResult(values) }
        }
    }

    @JvmField
    val defaultConfigs = ConfigStore()

    /** Runs the config work off the caller's thread; a daemon thread, so it never keeps the process alive. */
    @JvmField
    val executor: Executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "remote-config-$namespace").apply { isDaemon = true }
    }

    @Volatile
    var settings: RemoteConfigSettings = RemoteConfigSettings()

    /** The value of key, or "" when no default names it. */
    fun getString(key: String): String = defaultConfigs.values?.getString(key) ?: ""

    fun getBoolean(key: String): Boolean = getString(key).equals("true", ignoreCase = true)

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L
}
