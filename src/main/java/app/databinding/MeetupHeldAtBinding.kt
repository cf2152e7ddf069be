/*
 * Holds the already-looked-up views of one meetup row, so code can set the bookmark button,
 * images, name, title and meetupHeldAt view directly.
 */
package app.databinding

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.milarex.android.visit.ui.MeetupHeldAtView

/** The views of a meetup row (MeetupHeldAtItemView, layout meetup_item_layout_held_at). */
class MeetupHeldAtBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val bookmarkButton: ImageButton,
    @JvmField val imagePresenter: ImageView,
    @JvmField val meetupHeldAt: MeetupHeldAtView,
    @JvmField val meetupHeader: ImageView,
    @JvmField val nameText: TextView,
    @JvmField val titleText: TextView,
) : ViewBinding {
    /**
     * Returns the ConstraintLayout given at construction, unchanged.
     */
    override fun getRoot(): View = root
}
