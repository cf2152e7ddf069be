/*
 * Binds the row inviting the member to add an education, with a fixed label, an optional bottom
 * divider and a click callback.
 */
package itemviews

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R

/**
 * Invites the member to add an education.
 */
class EducationPlaceholderModel_ : ProfileRowModel<EducationPlaceholderModel_, View>(R.layout.profile_tab_row) {
    /**
     * Stored under the key bind reads to show or hide row_bottom_divider.
     */
    fun bottomDividerVisibility(bottomDividerVisibility: Boolean): EducationPlaceholderModel_ = set("bottomDividerVisibility", bottomDividerVisibility)

    fun onClick(onClick: OnModelClickListener<EducationPlaceholderModel_, View>?): EducationPlaceholderModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.bindText(R.id.row_title, view.context.getString(R.string.profile_tab_education_placeholder))
        view.showChild(R.id.row_bottom_divider, flag("bottomDividerVisibility"))
        // Uses the "onClick" key written by the setter above.
        view.setOnClickListener(click("onClick"))
    }
}
