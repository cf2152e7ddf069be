package livedata

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value on to [function] ([kind] 17). */
class ObserverAdapter(private val kind: Int, private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            17 -> function(value)
            else -> throw IllegalStateException("ObserverAdapter kind $kind")
        }
    }
}
