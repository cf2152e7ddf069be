package app.analytics.events

/** The id of a project (a job post or a meetup). */
data class ProjectId(val value: Long)
