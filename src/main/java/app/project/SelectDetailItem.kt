package app.project

import projectview.ProjectContentKind

/** Expands one text part of the project's description ("view more"). */
data class SelectDetailItem(val detailItem: ProjectContentKind)
