package app.analytics.events

/** A row of ProjectClickHistoryOnSearch: a project opened from search and when. */
data class ProjectTimestamp(val projectId: ProjectId, val time: kotlinx.datetime.Instant)
