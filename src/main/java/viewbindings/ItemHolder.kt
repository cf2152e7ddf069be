package viewbindings

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a link card: cover or background, the URL row, title and publish time. */
class ItemHolder(
    @JvmField val rootView: View,
    @JvmField val card: View,
    @JvmField val coverImage: View,
    @JvmField val backgroundImage: View,
    @JvmField val urlLayout: View,
    @JvmField val placeholderImage: View,
    @JvmField val thumbnailView: View,
    @JvmField val detailView: View,
    @JvmField val iconView: View,
    @JvmField val titleView: View,
    @JvmField val publishTimeView: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
