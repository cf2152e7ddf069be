package functions

import androidx.lifecycle.MutableLiveData

/** Sets each value it gets on a LiveData; kind 4 only. */
class ValueSetter(private val kind: Int, private val target: MutableLiveData<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> target.value = value
            else -> throw IllegalStateException("Value setter kind $kind")
        }
    }
}
