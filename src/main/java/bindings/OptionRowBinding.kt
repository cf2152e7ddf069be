package bindings

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of an option row: label, indicator icon and a trailing view.
 */
class OptionRowBinding(
    @JvmField val root: View,
    @JvmField val labelText: View,
    @JvmField val indicatorIcon: View,
    @JvmField val trailingView: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
