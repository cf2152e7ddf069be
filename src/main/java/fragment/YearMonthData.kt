package fragment

/** A year and month of the GraphQL schema's YearMonth. */
data class YearMonthData(val year: Int, val month: Int)
