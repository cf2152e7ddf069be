package app.graphql.schema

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
        fun safeValueOf(rawValue: String): LanguageSkillLevel =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
