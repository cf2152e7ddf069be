package app.graphql.schema

/**
 * The GraphQL enum ScoutStatus: how open the user is to scout messages.
 */
enum class ScoutStatus(val rawValue: String) {
    NEVER("NEVER"),
    SOMETIMES("SOMETIMES"),
    ALWAYS("ALWAYS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ScoutStatus =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
