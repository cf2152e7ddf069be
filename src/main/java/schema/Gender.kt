package schema

/**
 * The gender a profile shows. "Not selected" is a null Gender, not a value of this enum.
 */
enum class Gender(val rawValue: String) {
    MALE("MALE"),
    FEMALE("FEMALE"),
    OTHERS("OTHERS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): Gender =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
