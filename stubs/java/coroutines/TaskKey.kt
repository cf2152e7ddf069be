// Stand-in for kotlinx.coroutines.Job.Key under an invented name: KEY finds a context's job, typed
// as the ContextElement (a CompletableTask) that the Java engine code expects.
package coroutines

import contexts.ContextElement
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object TaskKey {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val KEY: CoroutineContext.Key<ContextElement> = Job as CoroutineContext.Key<ContextElement>
}
