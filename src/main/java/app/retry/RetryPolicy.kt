/*
 * Copies the retry predicates, the delay functions and the attempt limit from a builder once, at
 * construction, so reassigning builder fields later leaves an existing policy unchanged.
 * DEFAULT_FLAGS uses kind 23, which reaches FlagProvider's else branch.
 */
package app.retry

import client.ServerResponse
import http.PendingRequest
import http.SentRequest
import logging.Logger
import timing.DelayFunction

class RetryPolicy(builder: RetryPolicyBuilder) {
    val shouldRetry: RetryContext.(SentRequest, ServerResponse) -> Boolean = builder.shouldRetry
    val shouldRetryOnException: RetryContext.(PendingRequest, Throwable) -> Boolean = builder.shouldRetryOnException
    val delayMillis: DelayFunction = builder.delayMillis
    val delay: RetryDelayLambda = builder.delay
    val maxAttempts: Int = builder.maxAttempts

    companion object {
        val DEFAULT_VALUES = RetryInstaller(6)
        val LOGGER: Logger = Logger("RetryFeature")
        val DEFAULT_FLAGS: FlagProvider = FlagProvider(23)
    }
}
