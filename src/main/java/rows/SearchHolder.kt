package rows

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a search row. */
class SearchHolder(
    @JvmField val rootView: View,
    @JvmField val button: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
