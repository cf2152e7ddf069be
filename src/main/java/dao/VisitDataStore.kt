package dao

/**
 * Room DAO of the stored visit state the notification workers update. Queries are added as their callers come into the build.
 */
interface VisitDataStore
