package database

/** A row of MessageDraft: the unsent text of a project's message thread. */
data class ProjectNote(val projectId: ProjectId, val text: String)
