// Stand-in for Firebase Remote Config's ConfigContainer: a set of key/value configs and when they
// were fetched.
package configvalues

import java.util.Date
import org.json.JSONObject

class ConfigValues private constructor(
    @JvmField val configs: JSONObject,
    @JvmField val fetchTime: Date
) {
    fun getString(key: String): String? = if (configs.has(key)) configs.getString(key) else null

    class Builder {
        var configs: JSONObject = JSONObject()

        var fetchTime: Date = Date(0L)

        fun build(): ConfigValues = ConfigValues(JSONObject(configs.toString()), fetchTime)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
