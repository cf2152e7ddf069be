package mediators

import androidx.lifecycle.MediatorLiveData

/** Sets every value it gets on the mediator (kind 4). */
class MediatorValueSetter(private val kind: Int, private val mediator: MediatorLiveData<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        4 -> mediator.setValue(value)
        else -> throw IllegalStateException("MediatorValueSetter kind $kind")
    }
}
