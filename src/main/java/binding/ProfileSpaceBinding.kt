package binding

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a deletable row: trash can and bottom space. */
class ProfileSpaceBinding(
    @JvmField val rootView: View,
    @JvmField val trashCan: View,
    @JvmField val bottomSpace: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
