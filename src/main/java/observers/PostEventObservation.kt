package observers

import com.google.android.gms.internal.measurement.I1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import lambdas.SuspendBlock
import results.ResultChecks

/**
 * The body the post event observer runs on its dispatcher (a suspend CoroutineScope.() -> Unit
 * block): it collects the observer's post events for as long as the process lives and keeps the
 * latest of each post.
 */
class PostEventObservation(
    @JvmField val observer: I1_2,
    continuation: Continuation<*>?,
) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    override fun create(o: Any?, continuation: Continuation<*>): Continuation<*> =
        PostEventObservation(observer, continuation)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Continuation<*>) as PostEventObservation).invokeSuspend(Unit)

    @JvmField
    var label = 0

    override fun invokeSuspend(o: Any?): Any? {
        ResultChecks.rethrowFailure(o)
        if (label != 0) return Unit
        label = 1
        val collect: suspend () -> Unit = {
            observer.events.collect { event -> observer.held[event.postId] = event }
        }
        return collect.startCoroutineUninterceptedOrReturn(this)
    }
}
