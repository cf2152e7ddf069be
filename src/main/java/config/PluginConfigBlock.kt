/*
 * Runs as a configuration block on a Ktor HttpRequestRetryConfig. It sends every retry decision
 * and delay to a single RetryPolicy built from its default values.
 */
package config

import app.retry.RetryPolicy
import app.retry.RetryPolicyBuilder
import client.ServerResponse
import io.ktor.client.plugins.HttpRequestRetryConfig

/**
 * A plugin configuration block; [kind] picks the plugin. Kind 17 configures HttpRequestRetry with the
 * app's RetryPolicy (RetryPolicy.DEFAULT_VALUES).
 */
class PluginConfigBlock(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        // Any kind other than 17 fails with IllegalStateException before the receiver is cast.
        check(kind == 17) { "No plugin configuration of kind $kind" }
        val config = receiver as HttpRequestRetryConfig
        val policy = RetryPolicy(RetryPolicyBuilder().also(RetryPolicy.DEFAULT_VALUES))
        // maxAttempts caps both the response-based retries and the exception-based retries.
        config.retryIf(policy.maxAttempts) { request, response -> policy.shouldRetry(this, request, ServerResponse(response)) }
        config.retryOnExceptionIf(policy.maxAttempts) { request, cause -> policy.shouldRetryOnException(this, request, cause) }
        // true has Ktor also respect a response's Retry-After header.
        config.delayMillis(true) { retry -> policy.delayMillis(this, retry) }
        config.delay { millis -> policy.delay(millis) }
    }
}
