package app.db

/**
 * The database the post caches write (MultiActionLambda kinds 5 and 6): the same AppDatabase, whose
 * post upserts they nest in their transactions.
 */
typealias CacheDatabase = AppDatabase
