package app.experience.share

/** An end date that has not come: the job goes on. */
data object OngoingEndYearMonth : YearMonthInputBase()
