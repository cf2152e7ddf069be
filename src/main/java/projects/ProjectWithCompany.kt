package projects

import model.Company
import model.Project

/** A project with its company, null while the company is not stored. */
data class ProjectWithCompany(val project: Project, val company: Company?)
