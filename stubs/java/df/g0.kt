// Stand-in for Ktor's DefaultRequest plugin under a second minified name: df.g0.b is the plugin.
package df

import io.ktor.client.plugins.DefaultRequest

object g0 {
    @JvmField
    val b = DefaultRequest.Plugin
}
