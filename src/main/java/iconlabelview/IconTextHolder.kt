package iconlabelview

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The binding of a label with an icon. */
class IconTextHolder(
    @JvmField val rootView: View,
    @JvmField val iconImage: View,
    @JvmField val labelText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
