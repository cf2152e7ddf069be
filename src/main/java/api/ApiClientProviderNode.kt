package api

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of a tappable input field that opens a picker.
 */
class ApiClientProviderNode(
    @JvmField val root: View,
    @JvmField val inputField: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
