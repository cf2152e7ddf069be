package dao

/**
 * Room DAO of the visits stored on the device. Queries are added as their callers come into the build.
 */
interface VisitDao
