/*
 * Maps LanguageSkillLevel's raw strings to constants, with UNKNOWN__ for anything else.
 */
package app.graphql.schema

import app.graphql.api.EnumTypeRef

/**
 * The GraphQL enum LanguageSkillLevel: how well a member uses a language.
 */
enum class LanguageSkillLevel(val rawValue: String) {
    NATIVE("NATIVE"),
    BUSINESS("BUSINESS"),
    DAILY_CONVERSATION("DAILY_CONVERSATION"),
    BASIC("BASIC"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Four values reach the schema type, since UNKNOWN__ is filtered out.
         */
        @JvmField
        val type = EnumTypeRef("LanguageSkillLevel", entries.filter { it.rawValue != "UNKNOWN__" }.map { it.rawValue })

        /**
         * Case-sensitive, and it never throws: "Native" yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): LanguageSkillLevel =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
