package projects

import app.analytics.events.Project

/** A row of a grouped project list. */
data class ProjectItem(val project: Project)
