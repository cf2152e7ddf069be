package app.profile.action

/** The user started applying to the project [projectId] from a post. */
data class ProjectAnalyticsEvent(val projectId: Long)
