package urls

import projectdata.ProjectDetail

/** The web page where the user books a visit to a project, on the given host. */
object ProjectUrlBuilder {
    fun buildUrl(project: ProjectDetail, host: String): String = "$host/projects/${project.id}/visit"
}
