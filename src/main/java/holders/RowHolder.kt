package holders

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a row with a container and a primary and a secondary view. */
class RowHolder(
    @JvmField val rootView: View,
    @JvmField val container: View,
    @JvmField val primary: View,
    @JvmField val secondary: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
