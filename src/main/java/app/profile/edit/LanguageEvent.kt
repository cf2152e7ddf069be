package app.profile.edit

/** The member deleted a language row. */
data class LanguageEvent(val skill: LanguageSkillData)
