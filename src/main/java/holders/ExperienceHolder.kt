package holders

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.milarex.android.visit.profile.ui.view.MitaTiaDurationView

/** The binding of an experience row: lock icons, major, more buttons, duration, edit button and description. */
class ExperienceHolder(
    @JvmField val rootView: View,
    @JvmField val lockIcon: View,
    @JvmField val majorView: TextView,
    @JvmField val moreButtonAlt: View,
    @JvmField val moreButton: View,
    @JvmField val duration: MitaTiaDurationView,
    @JvmField val lockIconAlt: View,
    @JvmField val editButton: View,
    @JvmField val descriptionView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
