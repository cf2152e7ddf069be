/*
 * Suspendable function object forwarding a millisecond count to FlowUtils.delay.
 */
package app.retry

import core.FlowUtils

class RetryDelayLambda : suspend (Long) -> Unit {
    override suspend fun invoke(millis: Long) {
        FlowUtils.delay(millis)
    }
}
