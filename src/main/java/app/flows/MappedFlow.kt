package app.flows

import app.analytics.events.ProfileQuery
import app.profile.edit.ProfileLoaded
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [source] with each value mapped by the body [kind] picks; a null result is skipped. */
class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { value -> map(value)?.let { collector.emit(it) } }
    }

    private fun map(value: Any?): Any? = when (kind) {
        // A watched profile becomes ProfileLoaded; a result without a profile sends nothing.
        2 -> (value as ProfileQuery.Data).profile?.let(::ProfileLoaded)
        else -> throw IllegalStateException("MappedFlow kind $kind")
    }
}
