package dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * The insertion adapter Room generates for one entity: the INSERT statement and how a row binds to it.
 */
class RowInsertAdapter<T>(
    private val database: RoomDatabase,
    private val sql: String,
    private val binder: (SupportSQLiteStatement, T) -> Unit,
) : EntityInsertionAdapter<T>(database) {
    override fun createQuery(): String = sql

    override fun bind(statement: SupportSQLiteStatement, entity: T) = binder(statement, entity)

    /** Inserts all rows in one transaction, as the generated DAO methods do. */
    fun insertInTransaction(rows: List<T>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insert(rows)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}

fun bindNullable(statement: SupportSQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindString(index, value)
}

fun bindNullable(statement: SupportSQLiteStatement, index: Int, value: Long?) {
    if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
}

/** Binds and runs a shared UPDATE or DELETE statement, then hands it back to the pool; returns the rows changed. */
internal fun SharedSQLiteStatement.execute(bind: (SupportSQLiteStatement) -> Unit): Int {
    val statement = acquire()
    try {
        bind(statement)
        return statement.executeUpdateDelete()
    } finally {
        release(statement)
    }
}
