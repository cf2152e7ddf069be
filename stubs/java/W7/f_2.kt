// Stand-in for a merged class under its minified name W7.f_2; kind 12 is Crashlytics' default settings
// transform: settings that expire in an hour, reports collected.
package W7

import M7.c_2
import M7.d_2
import org.json.JSONObject

class f_2(@JvmField val kind: Int) : d_2 {
    override fun j(clock: Any?, json: JSONObject): c_2 {
        check(kind == 12) { "No settings transform of kind $kind" }
        return c_2(System.currentTimeMillis() + 3_600_000L, json.optInt("settings_version", 0), true)
    }
}
