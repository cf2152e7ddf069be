package nodes

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of a selectable row: the row and its check mark.
 */
class ConstraintLayoutNode(
    @JvmField val root: View,
    @JvmField val icCheck: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
