// Stand-in for Google Play services' com.google.android.gms.tasks.Task (not served): an
// asynchronous operation that its listeners and continuations receive once it has finished;
// isComplete() says whether it has, getException() and getResult() what came of it (canceled if it
// was), addOnCompleteListener(executor, listener) runs the listener on the executor once it is done.
package tasks

import java.util.concurrent.Executor

interface PendingTask {
    val canceled: Boolean

    fun isComplete(): Boolean

    fun getException(): Exception?

    fun getResult(): Any?

    fun addOnCompleteListener(executor: Executor, listener: (PendingTask) -> Unit): PendingTask
}
