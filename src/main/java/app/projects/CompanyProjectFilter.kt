package app.projects

/** The projects of one company. */
data class CompanyProjectFilter(val companyId: Long) : ProjectFilter
