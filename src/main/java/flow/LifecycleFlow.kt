/*
 * Turns a lifecycle-bound LiveData into a cold flow. Each collect of kind 5 registers a new
 * observer under the source's lifecycle owner and removes it when collection ends. Any other kind
 * throws on collect.
 */
package flow

import binding.LifecycleSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import androidx.lifecycle.Observer

/** A flow over a lifecycle-bound source; kind 5: the values of a [LifecycleSource]'s LiveData. */
class LifecycleFlow(private val kind: Int, private val source: Any) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            5 -> liveDataValues(source as LifecycleSource<*>).collect(collector)
            else -> throw IllegalStateException("Unknown lifecycle flow kind $kind")
        }
    }

    private fun liveDataValues(source: LifecycleSource<*>): Flow<Any?> = callbackFlow {
        // trySend never suspends, so the LiveData callback cannot block the main thread.
        val observer = Observer<Any?> { trySend(it) }
        @Suppress("UNCHECKED_CAST")
        val liveData = source.liveData as androidx.lifecycle.LiveData<Any?>
        // observe must run on the main thread, which is why the trailing flowOn moves this block
        // to Dispatchers.Main.immediate.
        liveData.observe(source.lifecycleOwner, observer)
        // Removing the observer on close stops the LiveData from holding the cancelled collector.
        awaitClose { liveData.removeObserver(observer) }
    }.flowOn(Dispatchers.Main.immediate)
}
