// Stand-in for com.google.android.material.snackbar.Snackbar under its minified name Q6.k_2 (the
// served class is final): m(...) is Snackbar.make, u the behavior set before showing, n(text,
// listener) setAction, j() show; F is the style attributes of the snackbar's content.
package Q6

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class k_2 private constructor(@JvmField val snackbar: Snackbar) {
    @JvmField
    var u: BaseTransientBottomBar.Behavior? = null

    fun n(textResId: Int, listener: View.OnClickListener?): k_2 {
        snackbar.setAction(textResId, listener)
        return this
    }

    fun j() {
        u?.let { snackbar.behavior = it }
        snackbar.show()
    }

    companion object {
        @JvmField
        val F: IntArray = intArrayOf(
            com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle,
        )

        @JvmStatic
        fun m(view: View, text: CharSequence, duration: Int): k_2 = k_2(Snackbar.make(view, text, duration))
    }
}
