// Stand-in for the settings of Ktor's HttpRequestRetry (HttpRequestRetryConfig keeps them internal)
// under an invented name: what is retried, the delay before each retry, and the retry limit.
// RetryPolicy reads them once; RetryPolicy.DEFAULT_VALUES fills them.
package app.retry

import client.ServerResponse
import http.PendingRequest
import http.SentRequest
import timing.DelayFunction

class RetryPolicyBuilder {
    lateinit var shouldRetry: RetryContext.(SentRequest, ServerResponse) -> Boolean
    lateinit var shouldRetryOnException: RetryContext.(PendingRequest, Throwable) -> Boolean
    lateinit var delayMillis: DelayFunction
    var delay: RetryDelayLambda = RetryDelayLambda()
    var maxAttempts: Int = 0
}
