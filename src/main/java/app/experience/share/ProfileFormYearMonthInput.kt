/*
 * A year with an optional month, used for the award receive time and the start month of a number
 * output.
 */
package app.experience.share

data class ProfileFormYearMonthInput(
    val year: Int,
    val month: Int?,
)
