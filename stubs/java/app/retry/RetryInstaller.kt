// Stand-in for HttpRequestRetry's default settings under an invented name. Kind 6 (the only one
// built): server errors and failed attempts are retried up to 3 times, after 1, 2 and 4 seconds
// (doubling, capped at 60 s), plus up to 1 s of random jitter.
package app.retry

import kotlin.random.Random

class RetryInstaller(@JvmField val kind: Int) : (RetryPolicyBuilder) -> Unit {
    override fun invoke(builder: RetryPolicyBuilder) {
        check(kind == 6) { "No retry defaults of kind $kind" }
        builder.shouldRetry = RetryPredicate.retryOnServerErrors
        builder.shouldRetryOnException = RetryPredicate.retryOnExceptions
        builder.delayMillis = { retry -> minOf(1000L shl (retry - 1).coerceIn(0, 16), 60_000L) + Random.nextLong(1000L) }
        builder.maxAttempts = 3
    }
}
