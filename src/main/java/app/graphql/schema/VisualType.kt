package app.graphql.schema

import app.graphql.api.EnumTypeRef

/**
 * The GraphQL enum VisualType: what a visual output item shows. An unknown raw value maps to
 * UNKNOWN__.
 */
enum class VisualType(val rawValue: String) {
    IMAGE("IMAGE"),
    VIDEO("VIDEO"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type = EnumTypeRef("VisualType", entries.filter { it.rawValue != "UNKNOWN__" }.map { it.rawValue })

        fun safeValueOf(rawValue: String): VisualType =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
