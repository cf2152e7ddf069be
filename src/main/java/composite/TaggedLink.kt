package composite

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * Kind 8: the observer of project events that the app starts with the process. Project events
 * (a project bookmarked, applied to, ...) are emitted into events; the observation, running on
 * dispatcher, keeps the latest event of each project in held. first is the shared service the
 * events concern, second the dispatcher.
 */
class TaggedLink(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) {
    val dispatcher: CoroutineDispatcher
        get() = second as CoroutineDispatcher

    /** A project event: the project and what happened to it. */
    data class ProjectEvent(val projectId: String, val change: String)

    val events = MutableSharedFlow<ProjectEvent>(extraBufferCapacity = 64)

    val held: MutableMap<String, ProjectEvent> = ConcurrentHashMap()
}
