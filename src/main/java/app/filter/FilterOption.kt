package app.filter

/** One choice of a search filter. */
data class FilterOption(
    @JvmField val id: String,
    @JvmField val label: String,
)
