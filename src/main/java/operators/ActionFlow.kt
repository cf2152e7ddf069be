package operators

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [source] with [action] run on each value before it is passed on ([kind] 4: onEach). */
class ActionFlow(
    private val source: Flow<*>,
    private val action: suspend (Any?) -> Unit,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            4 -> source.collect { value ->
                action(value)
                collector.emit(value)
            }
            else -> throw IllegalStateException("ActionFlow kind $kind")
        }
    }
}
