package app.analytics.events

/** A row of ProjectDiscoverSection: a project's place in a discover section. */
data class ProjectKeyRecord(val key: ProjectKey, val projectId: ProjectId, val position: Int)
