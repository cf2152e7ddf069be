package projectscreen

/** Loads the project screen's data: the project, its company and the other projects. */
object LoadProjectAction
