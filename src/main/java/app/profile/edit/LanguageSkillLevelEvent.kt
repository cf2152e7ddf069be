package app.profile.edit

import app.graphql.schema.LanguageSkillLevel

/** The member picked the level of a row. */
data class LanguageSkillLevelEvent(val skill: LanguageSkillData, val level: LanguageSkillLevel)
