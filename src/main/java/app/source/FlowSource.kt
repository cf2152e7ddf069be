package app.source

import kotlinx.coroutines.flow.FlowCollector

/** A source of values that emits them into a collector each time it is run. */
fun interface FlowSource {
    suspend fun emitInto(collector: FlowCollector<Any?>)
}
