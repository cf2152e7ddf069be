/*
 * Binds the add-skills row with a fixed label and one click callback.
 */
package itemviews

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R

/**
 * The button that adds skills.
 */
class AddSkillsModel_ : ProfileRowModel<AddSkillsModel_, View>(R.layout.profile_tab_row) {
    fun onAddClick(onAddClick: OnModelClickListener<AddSkillsModel_, View>?): AddSkillsModel_ = setClick("onAddClick", onAddClick)

    override fun bind(view: View) {
        view.bindText(R.id.row_title, view.context.getString(R.string.profile_tab_add_skills))
        // Reads "onAddClick", the key the setter above writes, not "onClick".
        view.setOnClickListener(click("onAddClick"))
    }
}
