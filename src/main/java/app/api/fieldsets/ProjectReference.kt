package app.api.fieldsets

/** A project another screen links to; the same type as ProjectMiniApiEntity. */
typealias ProjectReference = com.milarex.android.visit.data.api.entity.v2.ProjectMiniApiEntity
