// Stand-in for Ktor's HttpRequestRetry plugin under its minified name: app.retry.P_2.f is the plugin.
package app.retry

import io.ktor.client.plugins.HttpRequestRetry

object P_2 {
    @JvmField
    val f = HttpRequestRetry
}
