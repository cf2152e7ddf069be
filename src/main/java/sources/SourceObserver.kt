package sources

import androidx.lifecycle.Observer

/** A mediator's source observer that hands every source value to a function; kind 9 only. */
class SourceObserver(private val kind: Int, private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            9 -> function(value)
            else -> throw IllegalStateException("Source observer kind $kind")
        }
    }
}
