// Stand-in for the supervisor job of a Ktor engine's context under an invented name: a
// SupervisorJob (child of parent) that the Java engine code can find with TaskKey.KEY and complete.
package coroutines

import contexts.ContextElement
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

@OptIn(InternalCoroutinesApi::class)
class CompletableTask(parent: Job?) : CompletableJob by SupervisorJob(parent), ContextElement, PostFractionDatabase
