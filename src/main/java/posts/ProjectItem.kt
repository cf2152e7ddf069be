package posts

/** A row of a project list: the project and whether it is still open. */
data class ProjectItem(val project: Project, val isActive: Boolean) {
    data class Project(val id: Long, val title: String)
}
