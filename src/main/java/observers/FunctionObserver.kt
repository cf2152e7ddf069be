package observers

import androidx.lifecycle.Observer

/** An Observer that hands every value to a function (kinds 7, 9 and 16). */
class FunctionObserver(private val kind: Int, private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            7, 9, 16 -> function(value)
            else -> throw IllegalStateException("Function observer kind $kind")
        }
    }
}
