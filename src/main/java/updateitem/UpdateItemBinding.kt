package updateitem

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of an "update your profile" item: icon, title and description.
 */
class UpdateItemBinding(
    @JvmField val root: View,
    @JvmField val iconImage: ImageView,
    @JvmField val titleText: TextView,
    @JvmField val descriptionText: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
