/*
 * Runs the application's post-event observation as a two-argument suspending block. invoke copies
 * the block with the given continuation and starts the copy. invokeSuspend is a label-driven state
 * machine: label 0 switches to the observer's dispatcher to run a PostEventObservation, and label
 * 1 is where execution resumes after a suspension.
 */
package app.callback

import com.google.android.gms.internal.measurement.I1_2
import com.milarex.android.visit.VisitApplication
import dispatch.Dispatcher
import lambdas.SuspendBlock
import observers.PostEventObservation
import results.ResultChecks
import scoping.ContextSwitch
import suspension.SuspendMarker
import kotlin.coroutines.Continuation

class PostEventObserverJob(
    @JvmField val application: VisitApplication,
    continuation: Continuation<*>?
) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    // Resume point of this suspending block.
    @JvmField
    var label: Int = 0

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<*> {
        return PostEventObserverJob(application, continuation)
    }

    /**
     * Each call builds a new instance, so the stored job keeps label 0 and can be started again.
     * The second argument must be the continuation.
     */
    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Continuation<*>) as PostEventObserverJob).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.rethrowFailure(o)
                val observer: I1_2 = application.postEventObserver
                // label moves to 1 before the call, so a resume after suspension only checks the
                // result for a failure.
                label = 1
                val observation = PostEventObservation(observer, null)
                val result = ContextSwitch.withDispatcher(observer.t as Dispatcher, observation, this)
                if (result == suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultChecks.rethrowFailure(o)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
            }
        }
        return Unit
    }
}
