package actions

import androidx.lifecycle.Observer

/** An Observer that hands every value to a function (kind 21). */
class ObserverWrapper(private val kind: Int, private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = when (kind) {
        21 -> function(value)
        else -> throw IllegalStateException("ObserverWrapper kind $kind")
    }
}
