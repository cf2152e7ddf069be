package itembindings

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.milarex.android.visit.profile.ui.view.MitaTiaDurationView

/**
 * The binding of the profile's experience item (ExperienceItemView): description, duration,
 * company image, more button, position and the "read more" text.
 */
class MeetupHeldAtBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val descriptionText: TextView,
    @JvmField val durationView: MitaTiaDurationView,
    @JvmField val companyImage: ImageView,
    @JvmField val moreButton: ImageButton,
    @JvmField val positionText: TextView,
    @JvmField val readMoreText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
