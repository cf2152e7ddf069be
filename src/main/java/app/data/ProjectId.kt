package app.data

/** The id of a project. */
typealias ProjectId = app.analytics.events.ProjectId
