package fragment

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a post header: writer avatar and text, company avatar and name. */
class ProfileFragmentBinding(
    @JvmField val rootView: View,
    @JvmField val writerAvatar: View,
    @JvmField val writerText: View,
    @JvmField val companyAvatar: View,
    @JvmField val spaceAvatarMargin: View,
    @JvmField val companyName: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
