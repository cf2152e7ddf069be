package tagviews

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The binding of a tag with an icon. */
class IconTagHolder(
    @JvmField val rootView: View,
    @JvmField val iconImage: ImageView,
    @JvmField val tagText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
