package d3

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Child view lookups for hand-written view bindings.
 */
object ProjectButtonBinder {
    /**
     * The view with [id] in [view]'s subtree, or null when the layout has none.
     */
    @JvmStatic
    fun <T : View> findChildViewById(view: View, id: Int): T? =
        ViewBindings.findChildViewById(view, id)
}
