package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

/** Flow helpers of the repositories. */
object Flows {
    /** Drops repeats of the same list (a table change that left the result as it was). */
    fun <T> adapt(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    suspend fun emitAll(collector: FlowCollector<Any?>, flow: Flow<Any?>) = collector.emitAll(flow)
}
