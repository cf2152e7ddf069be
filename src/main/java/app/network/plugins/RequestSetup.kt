package app.network.plugins

import app.config.ApiEnvironment
import io.ktor.client.plugins.DefaultRequest

/**
 * Configures a client's default request: the app headers of [environment], and its API base URL
 * (kind 0) or its accounts base URL (kind 2).
 */
class RequestSetup(@JvmField val environment: ApiEnvironment, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        val request = receiver as DefaultRequest.DefaultRequestBuilder
        when (kind) {
            0 -> request.url(environment.apiBaseUrl)
            2 -> request.url(environment.accountsBaseUrl)
            else -> throw IllegalStateException("No request setup of kind $kind")
        }
        environment.headers().forEach { (name, value) -> request.headers.append(name, value) }
    }
}
