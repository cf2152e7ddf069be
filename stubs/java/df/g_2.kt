// Stand-in for Ktor's DefaultRequest plugin under its minified name: df.g_2.b is the plugin.
package df

import io.ktor.client.plugins.DefaultRequest

object g_2 {
    @JvmField
    val b = DefaultRequest.Plugin
}
