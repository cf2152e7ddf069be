package dao

import androidx.room.RoomDatabase
import converters.DateConverters

/**
 * Room DAO of the searches the user ran and the projects each returned; the database wires its
 * parts. [kind] is the tag R8 gave the class when it merged it with others (0 for this DAO).
 */
class SearchQueryDao(@JvmField val kind: Int) {
    lateinit var converters: DateConverters

    lateinit var database: RoomDatabase

    lateinit var insertAdapter: DaoEntityAdapter

    lateinit var updateAdapter: DaoEntityAdapter

    /** Deletes the project results of one search. */
    lateinit var statement: DaoStatement

    /** Stores the search and returns its id. */
    fun insert(query: SearchQueryEntity): Long = inTransaction { insertAdapter.write(query) }

    /** Stores the search's new time and forgets the projects it returned before. */
    fun update(query: SearchQueryEntity) = inTransaction {
        updateAdapter.write(query)
        statement.execute { it.bindLong(1, query.id) }
    }

    private fun <R> inTransaction(body: () -> R): R {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            return body().also { database.setTransactionSuccessful() }
        } finally {
            database.endTransaction()
        }
    }
}
