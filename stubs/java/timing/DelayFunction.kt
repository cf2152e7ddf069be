// Stand-in for the type of HttpRequestRetry's delayMillis under an invented name: the delay in
// milliseconds before the given retry.
package timing

import io.ktor.client.plugins.HttpRetryDelayContext

typealias DelayFunction = HttpRetryDelayContext.(Int) -> Long
