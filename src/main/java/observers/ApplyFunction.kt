package observers

import androidx.lifecycle.Observer

/** An observer that hands each value to [block] (kinds 4 and 6 only differ in where they are used). */
class ApplyFunction(private val kind: Int, private val block: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block(value)
    }
}
