package app.graphql.schema

/** Which of the signed-in user's connections a list shows. */
enum class ConnectionFilter(val rawValue: String) {
    ALL_CONNECTIONS("ALL_CONNECTIONS"),
    MUTUAL_CONNECTIONS("MUTUAL_CONNECTIONS"),
    RECENTLY_CONNECTED("RECENTLY_CONNECTED"),

    /** A value this app version does not know. */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        fun safeValueOf(rawValue: String): ConnectionFilter =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
