package models

import android.content.Context
import android.view.View
import com.milarex.android.visit.profile.R
import profileitems.ProgrammaticModel

/**
 * The gap that sets the first five skills, the ones the profile shows, apart from the rest.
 */
class SkillItemSpacerModel : ProgrammaticModel<View>() {
    override fun id(id: Long): SkillItemSpacerModel = apply { super.id(id) }

    override fun createView(context: Context) = View(context).apply {
        minimumHeight = resources.getDimensionPixelSize(R.dimen.skill_spacer_height)
    }

    override fun attributes(): List<Any?> = emptyList()
}
