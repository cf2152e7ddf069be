package form

/** A year and month picked in a form. */
data class YearMonthPair(val year: Int, val month: Int)
