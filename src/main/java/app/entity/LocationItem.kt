package app.entity

/** The located company block of the project screen; the same type as ProjectDetail. */
typealias LocationItem = projectentities.ProjectDetail
