package app.api.fieldsets

/** A date of birth as the profile keeps it: any part may be unknown, and the whole may be hidden. */
data class NullableBirthDate(val year: Int?, val month: Int?, val day: Int?, val isHidden: Boolean = false)
