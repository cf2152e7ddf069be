package models

import android.content.Context
import com.milarex.android.visit.profile.R
import profileitems.ProgrammaticModel

/**
 * Stands in for the skills dialog's title while it is loading.
 */
class SkillItemSkeletonTitle : ProgrammaticModel<SkeletonBlockView>() {
    override fun id(key: CharSequence?): SkillItemSkeletonTitle = apply { super.id(key) }

    override fun createView(context: Context) = SkeletonBlockView(context, R.dimen.skill_skeleton_title_height)

    override fun attributes(): List<Any?> = emptyList()
}
