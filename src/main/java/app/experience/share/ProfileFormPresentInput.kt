package app.experience.share

/** A job's end as its picker answers it: a month, or ongoing (EndYearMonthInput). */
typealias ProfileFormPresentInput = YearMonthInputBase
