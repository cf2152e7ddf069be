package form

/** A period that ends in [year]/[month]. */
data class OptionalRangeValue(val year: Int, val month: Int) : OptionalRange
