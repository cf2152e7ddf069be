package bindings

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of a labelled row with one accessory view (a check mark or a second text).
 */
class ItemNode(
    @JvmField val root: View,
    @JvmField val labelText: View,
    @JvmField val accessoryView: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
