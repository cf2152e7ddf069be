package dao

/** The search queries DAO, under the component's name. */
typealias VisitQueueDao = SearchQueryDao
