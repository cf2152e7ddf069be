package app.skills

import app.profile.edit.AddSkill
import app.viewmodel.BaseViewModel

/** The skills being picked: each AddSkill adds its name once. */
class SkillsViewModel : BaseViewModel<List<String>>(emptyList()) {
    override fun reduce(state: List<String>, action: Any): List<String> = when (action) {
        is AddSkill -> if (action.name in state) state else state + action.name
        else -> state
    }
}
