package listeners

import androidx.lifecycle.Observer

/** An observer that hands each value to [block]; the kind only tells its use sites apart. */
class ObserverAdapter(private val kind: Int, private val block: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block(value)
    }
}
