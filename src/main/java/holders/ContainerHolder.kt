package holders

import android.view.View
import androidx.viewbinding.ViewBinding
import com.milarex.android.visit.profile.ui.tabs.ProfileLinkItem
import uihelpers.getViewTagMap

/** The binding of a link row: container, icon image and label. */
open class ContainerHolder(
    @JvmField val rootView: View,
    @JvmField val container: View,
    @JvmField val image: View,
    @JvmField val label: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The link this row shows, from its props. */
    val profileLink: ProfileLinkItem? get() = getViewTagMap(this)["profileLink"] as? ProfileLinkItem
}
