package app.profile.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of an update item row of the action list: icon, title and description.
 */
class UpdateItemRow(
    @JvmField val root: View,
    @JvmField val iconImage: ImageView,
    @JvmField val titleText: TextView,
    @JvmField val descriptionText: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
