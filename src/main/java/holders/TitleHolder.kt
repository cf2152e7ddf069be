package holders

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The binding of an appendix title with a pencil icon. */
class TitleHolder(
    @JvmField val rootView: View,
    @JvmField val titleView: TextView,
    @JvmField val pencilIcon: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
