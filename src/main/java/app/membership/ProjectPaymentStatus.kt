package app.membership

import repository.ProjectRepository

/** The bookmark use case of the application-limit dialog: it works on the projects' repository. */
class ProjectPaymentStatus(@JvmField val repository: ProjectRepository)
