/*
 * Maps LanguageSkillName's raw strings to constants, with UNKNOWN__ for unlisted strings.
 */
package app.graphql.schema

import app.graphql.api.EnumTypeRef

/**
 * The GraphQL enum LanguageSkillName: the languages a member can list.
 */
enum class LanguageSkillName(val rawValue: String) {
    JAPANESE("JAPANESE"),
    ENGLISH("ENGLISH"),
    CHINESE("CHINESE"),
    KOREAN("KOREAN"),
    SPANISH("SPANISH"),
    FRENCH("FRENCH"),
    GERMAN("GERMAN"),
    PORTUGUESE("PORTUGUESE"),
    /**
     * OTHER is a real schema value, unlike UNKNOWN__, which only stands for an unmatched string.
     */
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema type holds nine values, JAPANESE through OTHER.
         */
        @JvmField
        val type = EnumTypeRef("LanguageSkillName", entries.filter { it.rawValue != "UNKNOWN__" }.map { it.rawValue })

        fun safeValueOf(rawValue: String): LanguageSkillName =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
