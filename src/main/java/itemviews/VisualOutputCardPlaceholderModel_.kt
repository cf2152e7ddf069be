/*
 * Shows a fixed add-visual-output title on the shared card layout and sends taps to the stored
 * listener, which the base class wraps so it receives this model.
 */
package itemviews

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R

/**
 * Invites the member to add a visual output.
 */
class VisualOutputCardPlaceholderModel_ : ProfileRowModel<VisualOutputCardPlaceholderModel_, View>(R.layout.profile_tab_card) {
    fun onClick(onClick: OnModelClickListener<VisualOutputCardPlaceholderModel_, View>?): VisualOutputCardPlaceholderModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.bindText(R.id.card_title, view.context.getString(R.string.profile_tab_add_visual_output))
        view.setOnClickListener(click("onClick"))
    }
}
