package database

/** A project and the time it was opened (ProjectClickHistoryOnSearch). */
data class ProjectIdRef(val projectId: ProjectId, val timestamp: Rg.u_2)
