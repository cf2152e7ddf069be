package dao

/**
 * Room DAO of the queue of pending visit updates. Queries are added as their callers come into the build.
 */
interface VisitQueueDao
