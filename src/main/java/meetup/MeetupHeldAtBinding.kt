package meetup

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The binding of a meetup host row: avatar, name, description, label, period and title. */
class MeetupHeldAtBinding(
    @JvmField val rootView: View,
    @JvmField val avatarView: ImageView,
    @JvmField val nameView: TextView,
    @JvmField val shortDescriptionView: TextView,
    @JvmField val labelView: TextView,
    @JvmField val periodView: TextView,
    @JvmField val titleView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
