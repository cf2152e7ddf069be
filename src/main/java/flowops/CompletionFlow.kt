package flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/** [source] that runs [onCompletion] when it ends, normally, by an error or by cancellation (onCompletion). */
class CompletionFlow(
    private val source: Flow<Any?>,
    private val onCompletion: suspend (FlowCollector<Any?>, Throwable?) -> Unit,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.onCompletion { cause -> onCompletion(this, cause) }.collect(collector)
    }
}
