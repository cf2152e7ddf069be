package app.experience.share

/** The end month of a form's range, which may be left unset: a year-month (its month optional). */
typealias ProfileFormOptionalYearMonthInput = YearMonthInput
