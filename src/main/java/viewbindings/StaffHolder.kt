package viewbindings

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a staff card: staff and company avatars, item count and company name. */
class StaffHolder(
    @JvmField val rootView: View,
    @JvmField val staffAvatar: View,
    @JvmField val companyAvatar: View,
    @JvmField val itemCountText: View,
    @JvmField val companyNameText: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
