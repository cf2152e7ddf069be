package app.entity

/** A staff member shown on the project screen; the same type as ProjectUser. */
typealias StaffItem = projectmodel.ProjectUser
