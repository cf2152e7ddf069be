package app.visit.actions

/** The navigation arguments of a project screen. */
data class ProjectIdArgs(val projectId: Long)
