package app.ui

import app.profile.model.Skill
import app.profile.model.SkillGroup

/** Skill filtering of the skill pickers. */
object SkillFilters {
    /** The skills of [group] whose names are among [selectedNames], in the group's order. */
    @JvmStatic
    fun filterSelected(group: SkillGroup, selectedNames: List<*>): List<Skill> =
        group.skills.filter { it.name in selectedNames }
}
