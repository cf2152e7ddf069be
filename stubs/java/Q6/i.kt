// Stand-in for com.google.android.material.snackbar.BaseTransientBottomBar under its minified name
// Q6.i (the served class keeps these private): n, o and p are the extra bottom, left and right
// margins the window insets ask for; l() applies them on top of the view's own margins.
package Q6

import android.view.View
import android.view.ViewGroup

open class i(@JvmField val view: View) {
    @JvmField
    var n: Int = 0

    @JvmField
    var o: Int = 0

    @JvmField
    var p: Int = 0

    private val originalMargins: IntArray? =
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            intArrayOf(it.leftMargin, it.bottomMargin, it.rightMargin)
        }

    fun l() {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val original = originalMargins ?: return
        params.leftMargin = original[0] + o
        params.bottomMargin = original[1] + n
        params.rightMargin = original[2] + p
        view.requestLayout()
    }
}
