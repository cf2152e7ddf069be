package dao

/**
 * Room DAO of the history of visited pages. Queries are added as their callers come into the build.
 */
interface VisitHistoryDao
