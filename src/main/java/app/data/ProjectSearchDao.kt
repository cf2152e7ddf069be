package app.data

import com.milarex.android.visit.data.database.VisitDatabase

/** The project search's cache tables (search_queries and their results) in the visit database. */
class ProjectSearchDao(@JvmField val database: VisitDatabase)
