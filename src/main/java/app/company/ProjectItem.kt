package app.company

/** A project card of a company's page; the same type as ProjectMiniApiEntity. */
typealias ProjectItem = com.milarex.android.visit.data.api.entity.v2.ProjectMiniApiEntity
