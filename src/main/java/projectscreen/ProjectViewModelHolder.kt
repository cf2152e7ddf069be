package projectscreen

/** ProjectFragment reads ProjectViewModel's current state under this name. */
typealias ProjectViewModelHolder = app.project.ProjectViewState
