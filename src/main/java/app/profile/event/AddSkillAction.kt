package app.profile.event

/** Actions of the add-skill dialog. */
sealed interface AddSkillAction {
    /** Add the skill typed in the field. */
    data object Add : AddSkillAction
}
