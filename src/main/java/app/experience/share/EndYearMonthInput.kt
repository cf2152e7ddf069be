package app.experience.share

/** The end of a job: a year-month, or ongoing (OngoingEndYearMonth). */
typealias EndYearMonthInput = YearMonthInputBase
