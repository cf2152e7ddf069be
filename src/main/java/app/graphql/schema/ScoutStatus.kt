package app.graphql.schema

import app.graphql.api.EnumTypeRef

/**
 * The GraphQL enum ScoutStatus: how open the user is to scout messages.
 */
enum class ScoutStatus(val rawValue: String) {
    NEVER("NEVER"),
    SOMETIMES("SOMETIMES"),
    ALWAYS("ALWAYS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type = EnumTypeRef("ScoutStatus", entries.filter { it.rawValue != "UNKNOWN__" }.map { it.rawValue })

        fun safeValueOf(rawValue: String): ScoutStatus =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
