package app.profile.binding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView

/**
 * View binding of an action list's primary section: avatar, title and subtitle.
 */
class ActionNode(
    @JvmField val root: View,
    @JvmField val imageViewAvatar: ShapeableImageView,
    @JvmField val titleView: View,
    @JvmField val subtitleView: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
