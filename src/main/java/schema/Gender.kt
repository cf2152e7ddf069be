package schema

import app.graphql.api.EnumTypeRef

/**
 * The gender a profile shows. "Not selected" is a null Gender, not a value of this enum.
 */
enum class Gender(val rawValue: String) {
    MALE("MALE"),
    FEMALE("FEMALE"),
    OTHERS("OTHERS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type = EnumTypeRef("Gender", entries.filter { it.rawValue != "UNKNOWN__" }.map { it.rawValue })

        @JvmField
        val genderEnumType = type

        fun safeValueOf(rawValue: String): Gender =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
