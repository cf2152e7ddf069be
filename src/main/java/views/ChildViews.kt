package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Child view lookup for hand-written view bindings.
 */
object ChildViews {
    /**
     * The view with [id] in [view]'s subtree, or null when the layout has none.
     */
    @JvmStatic
    fun find(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)
}
