/*
 * Binds the show-more skills row: a fixed title string above the stored text naming what is not
 * listed, with taps going to the stored listener.
 */
package itemviews

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R

/**
 * The row naming the skills that are not listed, opening all skills.
 */
class ShowMoreSkillsModel_ : ProfileRowModel<ShowMoreSkillsModel_, View>(R.layout.profile_tab_row) {
    fun more(more: String?): ShowMoreSkillsModel_ = set("more", more)

    fun onClick(onClick: OnModelClickListener<ShowMoreSkillsModel_, View>?): ShowMoreSkillsModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.bindText(R.id.row_title, view.context.getString(R.string.profile_tab_show_more))
        // Null or empty text hides the description line and leaves only the title.
        view.bindText(R.id.row_description, get<String>("more"))
        view.setOnClickListener(click("onClick"))
    }
}
