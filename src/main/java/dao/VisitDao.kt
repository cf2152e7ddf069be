package dao

/** The projects DAO, under the name the component's visit source takes. */
typealias VisitDao = ProjectDao
