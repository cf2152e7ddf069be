// Stand-in for a merged callable of Firebase Remote Config; kind picks the body. Kind 6 applies the
// given settings (fetch timeout and minimum fetch interval) to the remote config.
package callables

import configsettings.RemoteConfigSettings
import java.util.concurrent.Callable
import remoteconfig.RemoteConfig

class SettingsTask(
    @JvmField val remoteConfig: RemoteConfig,
    @JvmField val kind: Int,
    @JvmField val value: Any?
) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        6 -> {
            remoteConfig.settings = value as RemoteConfigSettings
            null
        }
        else -> throw IllegalStateException("Unknown settings task kind $kind")
    }
}
