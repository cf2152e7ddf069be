package binding

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a refreshable list. */
class ProfileRefreshBinding(
    @JvmField val rootView: View,
    @JvmField val swipeRefreshLayout: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
