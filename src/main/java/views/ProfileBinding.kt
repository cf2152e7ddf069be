package views

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a company's home values list, or of a counted row: the list (or count text) and its container. */
class ProfileBinding(
    @JvmField val rootView: View,
    @JvmField val recyclerView: View,
    @JvmField val container: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
