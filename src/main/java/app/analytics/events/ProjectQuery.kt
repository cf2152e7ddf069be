package app.analytics.events

/** The argument of a query bound to one project. */
data class ProjectQuery(val projectId: ProjectId)
