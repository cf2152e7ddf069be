package app.project

/** A text part of a project's description; the same type as ProjectContentKind. */
typealias DetailItem = projectview.ProjectContentKind
