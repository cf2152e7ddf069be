/*
 * Runs the application's project-event observation as a two-argument suspending block. invoke
 * starts a fresh copy carrying the caller's continuation. invokeSuspend is a label-driven state
 * machine: label 0 runs a ProjectEventObservation on the TaggedLink's dispatcher, and label 1
 * resumes afterward, only rethrowing a failure.
 */
package app.callback

import com.milarex.android.visit.VisitApplication
import composite.TaggedLink
import dispatch.Dispatcher
import lambdas.SuspendBlock
import observers.ProjectEventObservation
import results.ResultChecks
import scoping.ContextSwitch
import suspension.SuspendMarker
import kotlin.coroutines.Continuation

class ProjectEventObserverJob(
    @JvmField val application: VisitApplication,
    continuation: Continuation<*>?
) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    // Resume point of this suspending block.
    @JvmField
    var label: Int = 0

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<*> {
        return ProjectEventObserverJob(application, continuation)
    }

    /**
     * Because a new copy runs on each call, the instance stored on the application stays at label
     * 0. The second argument must be the continuation.
     */
    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Continuation<*>) as ProjectEventObserverJob).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.rethrowFailure(o)
                val observer: TaggedLink = application.projectEventObserver
                // label is set to 1 before switching dispatchers, so a later resume goes to the
                // check-only branch. If the switch completes without suspending, execution falls
                // through and returns Unit.
                label = 1
                val observation = ProjectEventObservation(observer, null)
                val result = ContextSwitch.withDispatcher(observer.dispatcher as Dispatcher, observation, this)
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
