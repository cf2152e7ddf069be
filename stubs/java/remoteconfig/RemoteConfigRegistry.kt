// Stand-in for Firebase Remote Config's RemoteConfigComponent: one RemoteConfig per namespace,
// created on first use.
package remoteconfig

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

class RemoteConfigRegistry(@JvmField val context: Context) {
    private val configs = ConcurrentHashMap<String, RemoteConfig>()

    fun forNamespace(namespace: String): RemoteConfig =
        configs.getOrPut(namespace) { RemoteConfig(context, namespace) }
}
