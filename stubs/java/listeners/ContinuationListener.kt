// Stand-in for kotlinx-coroutines-play-services' await listener under an invented name: resumes the
// continuation with the completed task's result, its exception, or cancellation.
package listeners

import kotlinx.coroutines.CancellableContinuation
import tasks.PendingTask
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationListener(private val continuation: CancellableContinuation<Any?>) : (PendingTask) -> Unit {
    override fun invoke(task: PendingTask) {
        val exception = task.getException()
        when {
            exception != null -> continuation.resumeWithException(exception)
            task.canceled -> continuation.cancel()
            else -> continuation.resume(task.getResult())
        }
    }
}
