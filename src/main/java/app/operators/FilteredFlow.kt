package app.operators

import app.analytics.events.Post
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [source]'s values that the test [kind] picks lets through: 6 keeps the posts that have a company. */
class FilteredFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { value -> if (value != null && accepts(value)) collector.emit(value) }
    }

    private fun accepts(value: Any): Boolean = when (kind) {
        6 -> (value as Post).companyId != null
        else -> throw IllegalStateException("FilteredFlow kind $kind")
    }
}
