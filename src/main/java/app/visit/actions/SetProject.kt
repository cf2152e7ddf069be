package app.visit.actions

import model.Project

/**
 * Action that carries the latest project from the repository into the state.
 */
data class SetProject(val project: Project) : ProjectLimitAction()
