package app.profile.binding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of a unit choice row: title and check mark.
 */
class ProfileMapperNode(
    @JvmField val root: View,
    @JvmField val titleText: TextView,
    @JvmField val icCheck: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
