// Stand-in for Crashlytics' SettingsV3JsonTransform under its minified name l8.b_2: the cache
// duration (seconds) and the collect_reports feature flag of version 3 settings.
package l8

import M7.c_2
import M7.d_2
import org.json.JSONObject

class b_2 : d_2 {
    override fun j(clock: Any?, json: JSONObject): c_2 {
        val cacheSeconds = json.optLong("cache_duration", 3600L)
        val features = json.optJSONObject("features")
        return c_2(System.currentTimeMillis() + cacheSeconds * 1000L, json.getInt("settings_version"), features?.optBoolean("collect_reports", true) ?: true)
    }
}
