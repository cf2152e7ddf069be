package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

/**
 * [flow] run in [context], handing its values to the collector through a buffer of [capacity]
 * (0: each value waits for the collector, 1: one value may wait).
 */
class ContextFlow(flow: Flow<*>, context: CoroutineContext, capacity: Int) : Flow<Any?> {
    private val upstream: Flow<Any?> = flow.buffer(capacity).flowOn(context)

    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)
}
