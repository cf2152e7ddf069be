package skillsui

/**
 * Navigation requests of the skills dialog's view model, carried out by the dialog.
 */
sealed interface SkillsDialogEvent {
    data object Close : SkillsDialogEvent

    data object OpenAddSkill : SkillsDialogEvent
}
