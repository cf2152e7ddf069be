package dao

/**
 * Room DAO of the log of visit events waiting to be sent. Queries are added as their callers come into the build.
 */
interface VisitLogDao
