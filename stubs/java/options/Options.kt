// Stand-in for com.squareup.moshi.JsonReader.Options under the name the app's generated Java
// adapters use.
package options

import com.squareup.moshi.JsonReader

class Options private constructor(@JvmField val options: JsonReader.Options) {
    companion object {
        @JvmStatic
        fun of(vararg names: String): Options = Options(JsonReader.Options.of(*names))
    }
}
