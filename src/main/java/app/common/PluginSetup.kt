package app.common

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * A plugin configuration of the app's session client: kind 24 has content negotiation read and write
 * JSON (ignoring fields the app doesn't know), kind 25 keeps the Authorization header out of the logs.
 */
class PluginSetup(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            24 -> (receiver as ContentNegotiationConfig).json(Json { ignoreUnknownKeys = true })
            25 -> (receiver as LoggingConfig).sanitizeHeader { it == HttpHeaders.Authorization }
            else -> throw IllegalStateException("No plugin setup of kind $kind")
        }
    }
}
