package app.apply

import edit.ExperienceEditState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapNotNull

/** A value read from a screen's state flow; [kind] picks which. 9 is the experience editor's entry, once loaded. */
class ItemSelector(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            9 -> source.mapNotNull { (it as ExperienceEditState).experience }.collect(collector)
            else -> throw IllegalArgumentException("No item selector of kind $kind")
        }
    }
}
