package app.time

/** A complete date of birth. */
data class BirthDate(val year: Int, val month: Int, val day: Int)
