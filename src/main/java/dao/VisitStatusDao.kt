package dao

/**
 * Room DAO of the stored update status of each visit. Queries are added as their callers come into the build.
 */
interface VisitStatusDao
