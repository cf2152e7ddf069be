// Stand-in for androidx.core's WindowInsetsCompat under the name the app uses: wraps the served
// insets (compat; impl is the same object, which answers getInsets(typeMask)).
package insets

import androidx.core.view.WindowInsetsCompat

class InsetsSnapshot(@JvmField val compat: WindowInsetsCompat) {

    val impl: WindowInsetsCompat
        get() = compat

    companion object {
        /** Insets that have all been consumed: children receive none. */
        @JvmField
        val CONSUMED = InsetsSnapshot(WindowInsetsCompat.CONSUMED)
    }
}
