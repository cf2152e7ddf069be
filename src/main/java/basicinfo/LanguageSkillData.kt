package basicinfo

import app.graphql.schema.LanguageSkillLevel
import app.graphql.schema.LanguageSkillName

/**
 * One language row: the language and level chosen so far (null while unset) and whether the row
 * may be deleted.
 */
data class LanguageSkillData(
    val id: String,
    val name: LanguageSkillName?,
    val level: LanguageSkillLevel?,
    val isRemovable: Boolean,
)
