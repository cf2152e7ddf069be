package app.mapping

import app.graphql.schema.LanguageSkillLevel
import app.language.LanguageSkillData

/** The levels the level picker offers for a language row: every known level. */
object SkillLevelMapper {
    @JvmStatic
    fun levelOf(@Suppress("UNUSED_PARAMETER") current: LanguageSkillData): List<LanguageSkillLevel> =
        LanguageSkillLevel.entries.filter { it.name != "UNKNOWN__" }
}
