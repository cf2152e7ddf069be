// Stand-in for Ktor's ContentNegotiation plugin under its minified name: ef.g_2.c is the plugin.
package ef

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation

object g_2 {
    @JvmField
    val c = ContentNegotiation
}
