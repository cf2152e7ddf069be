package bindings

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of a selector row: label, icon and accessory view.
 */
class SelectorRowBinding(
    @JvmField val root: View,
    @JvmField val labelText: View,
    @JvmField val iconImage: View,
    @JvmField val accessoryView: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
