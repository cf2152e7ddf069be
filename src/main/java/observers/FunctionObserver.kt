package observers

import androidx.lifecycle.Observer

/** An Observer that hands every value to a function; kind 7 is the only one. */
class FunctionObserver(private val kind: Int, private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            7 -> function(value)
            else -> throw IllegalStateException("Function observer kind $kind")
        }
    }
}
