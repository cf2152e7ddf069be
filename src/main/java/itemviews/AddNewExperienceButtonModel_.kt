/*
 * Binds the add-experience row with a fixed label, an optional bottom divider and a click
 * callback, each read back by key.
 */
package itemviews

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R

/**
 * The button that adds an experience to the life story.
 */
class AddNewExperienceButtonModel_ : ProfileRowModel<AddNewExperienceButtonModel_, View>(R.layout.profile_tab_row) {
    /**
     * Stored under "bottomDividerVisibility", which bind passes to showChild for the divider.
     */
    fun bottomDividerVisibility(bottomDividerVisibility: Boolean): AddNewExperienceButtonModel_ = set("bottomDividerVisibility", bottomDividerVisibility)

    fun onClick(onClick: OnModelClickListener<AddNewExperienceButtonModel_, View>?): AddNewExperienceButtonModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.bindText(R.id.row_title, view.context.getString(R.string.profile_tab_add_experience))
        view.showChild(R.id.row_bottom_divider, flag("bottomDividerVisibility"))
        // The callback is read from the key "onClick" that the setter above writes.
        view.setOnClickListener(click("onClick"))
    }
}
