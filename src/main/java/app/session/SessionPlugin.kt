package app.session

import app.session.events.SessionExpiryListener
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.HttpStatusCode
import io.ktor.util.AttributeKey

/**
 * Tells the listener when a call ends in 401 Unauthorized: it wraps the whole request, so it sees the
 * outcome after the bearer auth has tried to refresh the token (with or without expectSuccess).
 */
object SessionPlugin : HttpClientPlugin<SessionPlugin.Config, SessionPlugin.Config> {
    class Config {
        var listener: SessionExpiryListener? = null
    }

    override val key = AttributeKey<Config>("SessionPlugin")

    override fun prepare(block: Config.() -> Unit): Config = Config().apply(block)

    override fun install(plugin: Config, scope: HttpClient) {
        scope.requestPipeline.intercept(HttpRequestPipeline.Before) {
            val result = try {
                proceed()
            } catch (e: ResponseException) {
                if (e.response.status == HttpStatusCode.Unauthorized) plugin.listener?.onSessionExpired()
                throw e
            }
            if ((result as? HttpClientCall)?.response?.status == HttpStatusCode.Unauthorized) plugin.listener?.onSessionExpired()
        }
    }
}
