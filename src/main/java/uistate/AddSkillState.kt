package uistate

/**
 * The skill names suggested for what the user has typed so far.
 */
data class AddSkillState(
    val suggestedSkills: List<String>,
)
