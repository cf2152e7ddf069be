package app.profile.edit

import app.graphql.schema.LanguageSkillName

/** The member picked the language of a row. */
data class LanguageSkillNameEvent(val skill: LanguageSkillData, val name: LanguageSkillName)
