package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform

/**
 * A profile form's values as a flow. Kind 4: each value of the source goes through the step (which
 * saves it and emits what the form shows next).
 */
class ProfileFormFlow(@JvmField val source: Flow<Any?>, @JvmField val step: suspend FlowCollector<Any?>.(Any?) -> Unit, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        check(kind == 4) { "No form flow of kind $kind" }
        source.transform(step).collect(collector)
    }
}
