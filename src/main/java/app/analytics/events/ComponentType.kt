package app.analytics.events

/** How the discover tab draws a section (DiscoverSection.componentType), from the server's raw value. */
enum class ComponentType(val rawValue: String) {
    CAROUSEL("carousel"),
    LIST("list"),
    GRID("grid"),
    BANNER("banner"),
    POLL("poll"),
    ;

    companion object {
        /** The type of a raw value, null for one this version doesn't know (such sections are skipped). */
        @JvmStatic
        fun fromValue(value: String?): ComponentType? = entries.firstOrNull { it.rawValue == value }

        @JvmStatic
        fun fromRawValue(value: String?): ComponentType? = fromValue(value)
    }
}
