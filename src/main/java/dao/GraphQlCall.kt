package dao

import androidx.room.RoomDatabase

/** Room DAO of the parent interests of each interest (parent_interest_join); the database wires its parts. */
class GraphQlCall {
    lateinit var database: RoomDatabase

    lateinit var insertAdapter: EntityAdapter

    /** Deletes the parents of one interest. */
    lateinit var statement: SharedStatement

    /** Replaces the parents of the interest with the given rows, in one transaction. */
    fun replaceParents(uniqueId: String, parents: List<ParentInterestJoin>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            statement.execute { it.bindString(1, uniqueId) }
            insertAdapter.insert(parents)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
