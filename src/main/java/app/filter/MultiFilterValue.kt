package app.filter

/** A filter value of several chosen options. */
data class MultiFilterValue(@JvmField val selected: Set<FilterOption>) : FilterValue()
