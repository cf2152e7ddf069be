package app.date

/** A date field shown by a formatter, with its CLDR skeleton letters. */
enum class YearField(val skeleton: String) {
    YEAR("y"),
    MONTH("MMM"),
    DAY_OF_MONTH("d"),
}
