// Stand-in for Ktor's HttpRequestRetryConfig under its minified name app.retry.J_2 (the served class
// is final, so this wraps it): e is maxRetries, a the response predicate (set as retryIf sets it,
// leaving maxRetries alone), and J_2.a(config) is exponentialDelay() with its defaults.
package app.retry

import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse

class J_2(@JvmField val config: HttpRequestRetryConfig) {
    var e: Int
        get() = config.maxRetries
        set(value) {
            config.maxRetries = value
        }

    var a: HttpRetryShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean
        get() = checkNotNull(config.retryIf)
        set(value) = config.retryIf(-1, value)

    companion object {
        @JvmStatic
        fun a(config: J_2) = config.config.exponentialDelay()
    }
}
