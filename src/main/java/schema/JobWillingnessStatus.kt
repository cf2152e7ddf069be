package schema

import app.graphql.api.EnumTypeRef

/**
 * How soon the user would change jobs: not at all, depending on the offer, or right away.
 */
enum class JobWillingnessStatus(val rawValue: String) {
    NOTHING("NOTHING"),
    FLEXIBLE("FLEXIBLE"),
    IMMEDIATELY("IMMEDIATELY"),
    UNKNOWN__("UNKNOWN__");

    /** The value's name, as analytics events report it. */
    val kind: String
        get() = rawValue

    companion object {
        /** The GraphQL enum Willingness these values are of. */
        @JvmField
        val type = EnumTypeRef("Willingness", entries.filter { it.rawValue != "UNKNOWN__" }.map { it.rawValue })

        fun safeValueOf(rawValue: String): JobWillingnessStatus =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
