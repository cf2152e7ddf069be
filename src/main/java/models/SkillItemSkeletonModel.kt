package models

import android.content.Context
import com.milarex.android.visit.profile.R
import profileitems.ProgrammaticModel

/**
 * Stands in for a skill row while the skills are loading.
 */
class SkillItemSkeletonModel : ProgrammaticModel<SkeletonBlockView>() {
    override fun id(key: CharSequence?): SkillItemSkeletonModel = apply { super.id(key) }

    override fun createView(context: Context) = SkeletonBlockView(context, R.dimen.skill_skeleton_item_height)

    override fun attributes(): List<Any?> = emptyList()
}
