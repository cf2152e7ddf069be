// Stand-in for the shared SDK's feature flags: flags are off until the app turns them on.
package shared

import java.util.concurrent.ConcurrentHashMap

class FeatureFlag {
    private val flags = ConcurrentHashMap<String, Boolean>()

    fun isEnabled(name: String): Boolean = flags[name] ?: false

    fun setEnabled(name: String, enabled: Boolean) {
        flags[name] = enabled
    }
}
