package viewbindings

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a profile item card: title, description and duration. */
class ProfileCardHolder(
    @JvmField val rootView: View,
    @JvmField val card: View,
    @JvmField val titleText: View,
    @JvmField val descriptionText: View,
    @JvmField val durationText: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
