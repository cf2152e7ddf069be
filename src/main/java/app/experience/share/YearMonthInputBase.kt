package app.experience.share

/** The end of a profile item's time range as the forms hold it: a year-month (YearMonthInput), or ongoing (OngoingEndYearMonth). */
sealed class YearMonthInputBase
