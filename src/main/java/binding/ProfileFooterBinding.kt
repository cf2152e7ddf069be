package binding

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a screen's footer: entry, like and add buttons. */
class ProfileFooterBinding(
    @JvmField val rootView: View,
    @JvmField val entryButton: View,
    @JvmField val likeButton: View,
    @JvmField val addSkillButton: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
