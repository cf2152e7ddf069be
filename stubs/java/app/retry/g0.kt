// Stand-in for Ktor's Logging plugin under a second minified name: app.retry.g0.b is the plugin.
package app.retry

import io.ktor.client.plugins.logging.Logging

object g0 {
    @JvmField
    val b = Logging
}
