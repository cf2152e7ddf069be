/*
 * Binds the prompt row for a first work experience: a fixed title string, an optional bottom
 * divider and the row's click listener.
 */
package itemviews

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R

/**
 * Invites the member to add a first work experience.
 */
class WorkExperiencePlaceholderModel_ : ProfileRowModel<WorkExperiencePlaceholderModel_, View>(R.layout.profile_tab_row) {
    fun bottomDividerVisibility(bottomDividerVisibility: Boolean): WorkExperiencePlaceholderModel_ = set("bottomDividerVisibility", bottomDividerVisibility)

    fun onClick(onClick: OnModelClickListener<WorkExperiencePlaceholderModel_, View>?): WorkExperiencePlaceholderModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.bindText(R.id.row_title, view.context.getString(R.string.profile_tab_work_experience_placeholder))
        // The divider shows only when bottomDividerVisibility is set to true; an unset value
        // counts as false.
        view.showChild(R.id.row_bottom_divider, flag("bottomDividerVisibility"))
        view.setOnClickListener(click("onClick"))
    }
}
