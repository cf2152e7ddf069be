package schema

/**
 * When the member could start a new job: right away, depending on the offer, within months, or
 * not at all.
 */
enum class AvailabilityTiming(val rawValue: String) {
    IMMEDIATELY("IMMEDIATELY"),
    FLEXIBLE("FLEXIBLE"),
    WITHIN_SIX_MONTHS("WITHIN_SIX_MONTHS"),
    NOT_PLANNED("NOT_PLANNED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): AvailabilityTiming =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
