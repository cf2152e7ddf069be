package app.ui2

/** Opens the project [projectId] from a company's home tab. */
data class OpenProject(val projectId: Long)
