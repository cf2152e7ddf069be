package app.projects

/** The projects of every company given, newest first. */
data class AllProjectsFilter(val companyIds: List<Long>) : ProjectFilter
