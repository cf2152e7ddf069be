package flowops

import app.post.action.PostState
import app.post.model.PostViewModel
import app.post.model.SpannableBlockMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * [source]'s values mapped by the body [kind] picks, with [owner] as its receiver: 10 pairs each
 * post state with its blocks made into spans (built off the main thread, reusing the view model's
 * cache).
 */
class MappedFlow(
    private val source: kotlinx.coroutines.flow.Flow<*>,
    private val owner: Any,
    private val kind: Int,
) : coroutines.flow.Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(map(it)) }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun map(value: Any?): Any? = when (kind) {
        10 -> {
            val state = value as PostState
            val spans = withContext(Dispatchers.Default) {
                val body = SpannableBlockMapper(state, owner as PostViewModel, null)
                    as suspend (coroutines.core.CoroutineScope) -> Any?
                body(coroutines.core.CoroutineScope.of(this))
            }
            Pair(state, spans)
        }
        else -> throw IllegalStateException("MappedFlow kind $kind")
    }
}
