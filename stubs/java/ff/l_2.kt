// Stand-in for Ktor's Logging plugin under its minified name: ff.l_2.e is the plugin.
package ff

import io.ktor.client.plugins.logging.Logging

object l_2 {
    @JvmField
    val e = Logging
}
