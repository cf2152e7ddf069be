package listener

import android.view.View
import app.ui.bind.ViewBinderTask

/** Rebinds a view once it has been laid out; kind 6: the experience editor, once its switch has a width. */
class SectionId(private val kind: Int, private val binding: Any) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        when (kind) {
            6 -> {
                v.removeOnLayoutChangeListener(this)
                ViewBinderTask(24, binding).run()
            }
            else -> throw IllegalStateException("Unknown layout listener kind $kind")
        }
    }
}
