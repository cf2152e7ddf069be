package app.projects

/** The order of a project search's results. */
enum class ProjectSortOrder { RECENT }
