package app.graphql.schema

import app.graphql.api.EnumTypeRef

/**
 * The GraphQL enum UnitSelection: the unit a number output's figure is counted in (a CUSTOM one
 * named by the output's customUnit, a CURRENCY one by its currency); UNKNOWN__ stands for a value
 * this build does not know.
 */
enum class UnitSelection(val rawValue: String) {
    NONE("NONE"),
    PERCENT("PERCENT"),
    CURRENCY("CURRENCY"),
    CUSTOM("CUSTOM"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type = EnumTypeRef("UnitSelection", knownValues().map { it.rawValue })

        /** The values the schema knows. */
        fun knownValues(): List<UnitSelection> = entries - UNKNOWN__

        fun safeValueOf(rawValue: String): UnitSelection = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
