package layout

import android.view.View

/** Runs [action] after the view's next layout pass. */
fun View.addLayoutListener(action: Runnable) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
            v.removeOnLayoutChangeListener(this)
            action.run()
        }
    })
    requestLayout()
}
