/*
 * Binds a prompt row with a fixed description string, an optional top divider and the row's click
 * listener.
 */
package itemviews

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R

/**
 * Invites the member to describe a work experience; the tap reports [experienceId].
 */
class WorkExperienceDescriptionPlaceholderModel_ : ProfileRowModel<WorkExperienceDescriptionPlaceholderModel_, View>(R.layout.profile_tab_row) {
    /**
     * The id is stored as an attribute, so placeholders for different experiences are unequal. The
     * click listener, which receives this model, reads the id back through experienceId().
     */
    fun experienceId(experienceId: String?): WorkExperienceDescriptionPlaceholderModel_ = set("experienceId", experienceId)

    fun experienceId(): String? = get<String>("experienceId")

    fun topDividerVisibility(topDividerVisibility: Boolean): WorkExperienceDescriptionPlaceholderModel_ = set("topDividerVisibility", topDividerVisibility)

    fun onClick(onClick: OnModelClickListener<WorkExperienceDescriptionPlaceholderModel_, View>?): WorkExperienceDescriptionPlaceholderModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.bindText(R.id.row_description, view.context.getString(R.string.profile_tab_description_placeholder))
        // An unset flag counts as false, so the divider is hidden unless it has been set.
        view.showChild(R.id.row_top_divider, flag("topDividerVisibility"))
        view.setOnClickListener(click("onClick"))
    }
}
