package app.profile.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The binding of a row with an avatar and a name. */
class AvatarNameHolder(
    @JvmField val rootView: View,
    @JvmField val avatarImage: ImageView,
    @JvmField val nameText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
