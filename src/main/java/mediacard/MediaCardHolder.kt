package mediacard

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a media card: background, play icon, title, duration and up to two small images. */
class MediaCardHolder(
    @JvmField val rootView: View,
    @JvmField val card: View,
    @JvmField val backgroundImage: View,
    @JvmField val playIcon: View,
    @JvmField val titleText: View,
    @JvmField val imageProject: View,
    @JvmField val firstSmallImage: View,
    @JvmField val secondSmallImage: View,
    @JvmField val skeletonImageProject: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
