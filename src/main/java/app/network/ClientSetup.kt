package app.network

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * A plugin configuration of the app's API client: kind 18 has content negotiation read and write
 * JSON (ignoring fields the app doesn't know), kind 19 keeps the Authorization header out of the logs.
 */
class ClientSetup(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            18 -> (receiver as ContentNegotiationConfig).json(Json { ignoreUnknownKeys = true })
            19 -> (receiver as LoggingConfig).sanitizeHeader { it == HttpHeaders.Authorization }
            else -> throw IllegalStateException("No client setup of kind $kind")
        }
    }
}
