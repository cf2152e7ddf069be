package nodes

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of a social profile icon; the icon is the root.
 */
class SocialNode(
    @JvmField val socialProfileIcon: View,
) : ViewBinding {
    override fun getRoot(): View = socialProfileIcon
}
