/*
 * Turns a SQLDelight query into a flow that emits the query once at the start and again after each
 * change to its tables. A second flow maps each emission to the query's rows on a given context.
 */
package queryflow

import app.cash.sqldelight.Query
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

/** SQLDelight's coroutines extensions: a query as a flow that re-emits when its tables change. */
object QueryFlows {
    fun <T : Any> asFlow(query: Query<T>): Flow<Query<T>> = flow {
        // Conflated, so changes that arrive while the collector is busy merge into one
        // re-emission.
        val changed = Channel<Unit>(Channel.CONFLATED)
        // Queues the first emission, so collectors get the current rows before any change.
        changed.trySend(Unit)
        val listener = Query.Listener { changed.trySend(Unit) }
        query.addListener(listener)
        try {
            for (signal in changed) emit(query)
        } finally {
            // Runs on cancellation too, so the listener does not outlive the collector.
            query.removeListener(listener)
        }
    }

    fun <T : Any> mapToList(flow: Flow<Query<T>>, context: CoroutineContext): Flow<List<T>> =
        flow.map { it.executeAsList() }.flowOn(context)
}
