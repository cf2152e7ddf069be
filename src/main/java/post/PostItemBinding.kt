package post

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The binding of a post card: image with overlay, like button, title and caption. */
class PostItemBinding(
    @JvmField val rootView: View,
    @JvmField val image: ImageView,
    @JvmField val imageOverlay: View,
    @JvmField val likeButton: ImageView,
    @JvmField val likeButtonBackground: View,
    @JvmField val title: TextView,
    @JvmField val caption: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
