package delegates

import Xe.d_2
import Xe.g_2
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine

/**
 * Builds the app's Ktor clients on one [engine]. [logger] receives their log lines (through
 * GenericDelegate kind 0). The base client throws on non-2xx responses, retries by the app's
 * RetryPolicy and logs; [create] derives a client from it with more configuration.
 */
class HttpClientFactory(@JvmField val engine: HttpClientEngine, @JvmField val logger: (String) -> Unit) {
    val base: HttpClient by lazy {
        val config = g_2()
        HttpClientPluginConfigurator(this, 0).invoke(config)
        d_2(engine, config, false)
    }

    fun create(configure: (Any?) -> Any?): HttpClient = base.config { configure(this) }
}
