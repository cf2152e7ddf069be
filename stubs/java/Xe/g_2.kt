// Stand-in for io.ktor.client.HttpClientConfig under its minified name Xe.g_2: wraps the served
// config; g is expectSuccess, a(plugin, configure) is install.
package Xe

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.HttpClientPlugin

class g_2 {
    @JvmField
    val config = HttpClientConfig<HttpClientEngineConfig>()

    var g: Boolean
        get() = config.expectSuccess
        set(value) {
            config.expectSuccess = value
        }

    fun <B : Any, P : Any> a(plugin: HttpClientPlugin<B, P>, configure: (B) -> Unit) = config.install(plugin, configure)
}
