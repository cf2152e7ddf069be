package form

/** The end of a period in a form: none (still ongoing) or a year and month. */
sealed interface OptionalRange
