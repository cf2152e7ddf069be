/*
 * A year with an optional month, usable wherever a YearMonthInputBase is expected.
 */
package app.experience.share

data class YearMonthInput(
    val year: Int,
    val month: Int?,
) : YearMonthInputBase()
