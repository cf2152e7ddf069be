// Stand-in for Ktor's retry predicates (lambdas R8 merged into one class) under the minified name
// app.retry.I_2: s is retryOnServerErrors' predicate (true for a 5xx response), taken from the
// served config.
package app.retry

import io.ktor.client.plugins.HttpRequestRetryConfig

object I_2 {
    @JvmField
    val s = checkNotNull(HttpRequestRetryConfig().apply { retryOnServerErrors() }.retryIf)
}
