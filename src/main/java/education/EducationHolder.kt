package education

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.milarex.android.visit.profile.ui.view.MitaTiaDurationView

/** The binding of a school row: school, major, lock and more icons, duration and description. */
class EducationHolder(
    @JvmField val rootView: View,
    @JvmField val schoolView: TextView,
    @JvmField val majorView: TextView,
    @JvmField val lockIcon: View,
    @JvmField val moreButton: View,
    @JvmField val moreButtonAlt: View,
    @JvmField val duration: MitaTiaDurationView,
    @JvmField val descriptionView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
