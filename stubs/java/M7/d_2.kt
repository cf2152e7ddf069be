// Stand-in for Crashlytics' SettingsJsonTransform under its minified name M7.d_2: j(clock, json) turns
// settings JSON into settings.
package M7

import org.json.JSONObject

fun interface d_2 {
    fun j(clock: Any?, json: JSONObject): c_2
}
