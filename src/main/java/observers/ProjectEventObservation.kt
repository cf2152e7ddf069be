package observers

import composite.TaggedLink
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import lambdas.SuspendBlock
import results.ResultChecks

/**
 * The body the project event observer runs on its dispatcher (a suspend CoroutineScope.() -> Unit
 * block): it collects the observer's project events for as long as the process lives and keeps the
 * latest of each project.
 */
class ProjectEventObservation(
    @JvmField val observer: TaggedLink,
    continuation: Continuation<*>?,
) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    override fun create(o: Any?, continuation: Continuation<*>): Continuation<*> =
        ProjectEventObservation(observer, continuation)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Continuation<*>) as ProjectEventObservation).invokeSuspend(Unit)

    @JvmField
    var label = 0

    override fun invokeSuspend(o: Any?): Any? {
        ResultChecks.rethrowFailure(o)
        if (label != 0) return Unit
        label = 1
        val collect: suspend () -> Unit = {
            observer.events.collect { event -> observer.held[event.projectId] = event }
        }
        return collect.startCoroutineUninterceptedOrReturn(this)
    }
}
