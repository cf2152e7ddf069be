package mappers

import app.post.action.PostState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [source]'s values mapped by the body [kind] picks: 29 tells whether the like hint shows (a loaded post the user has not liked). */
class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(map(it)) }
    }

    private fun map(value: Any?): Any? = when (kind) {
        29 -> (value as PostState).post?.let { !it.isLiked } ?: false
        else -> throw IllegalStateException("MappedFlow kind $kind")
    }
}
