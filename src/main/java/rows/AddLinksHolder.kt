package rows

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of the "add links" row. */
class AddLinksHolder(
    @JvmField val rootView: View,
    @JvmField val label: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
