// Stand-in for app.cash.sqldelight.driver.android.AndroidSqliteDriver (SQLDelight's android-driver
// 2.0.2 is not served): runs the generated statements on Android's SQLite through androidx.sqlite's
// framework helper, with nested transactions and the query listeners of each table.
package app.cash.sqldelight.driver.android

import android.content.Context
import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

/**
 * Unlike SQLDelight's driver, this stub takes no factory, callback, cache size or window size, and
 * its open helper is always the framework one.
 */
class AndroidSqliteDriver(schema: SqlSchema<QueryResult.Value<Unit>>, context: Context, name: String?) : SqlDriver {
    private val openHelper: SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(name)
            .callback(object : SupportSQLiteOpenHelper.Callback(schema.version.toInt()) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    schema.create(DatabaseDriver(db))
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                    schema.migrate(DatabaseDriver(db), oldVersion.toLong(), newVersion.toLong())
                }
            })
            .build()
    )

    private val database: SupportSQLiteDatabase by lazy { openHelper.writableDatabase }
    private val transactions = ThreadLocal<Transaction?>()
    private val listeners = HashMap<String, MutableSet<Query.Listener>>()

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val enclosing = transactions.get()
        val transaction = Transaction(enclosing)
        transactions.set(transaction)
        if (enclosing == null) database.beginTransactionNonExclusive()
        return QueryResult.Value(transaction)
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        val statement = Statement(sql, parameters)
        binders?.invoke(statement)
        return database.query(statement).use { mapper(Row(it)) }
    }

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> = QueryResult.Value(DatabaseDriver(database).run(sql, parameters, binders))

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) = synchronized(listeners) {
        for (key in queryKeys) listeners.getOrPut(key) { LinkedHashSet() }.add(listener)
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) = synchronized(listeners) {
        for (key in queryKeys) listeners[key]?.remove(listener)
    }

    override fun notifyListeners(vararg queryKeys: String) {
        val notified = synchronized(listeners) { queryKeys.flatMap { listeners[it].orEmpty() }.toSet() }
        notified.forEach(Query.Listener::queryResultsChanged)
    }

    override fun close() = openHelper.close()

    private inner class Transaction(override val enclosingTransaction: Transaction?) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            if (enclosingTransaction == null) {
                if (successful) database.setTransactionSuccessful()
                database.endTransaction()
            }
            transactions.set(enclosingTransaction)
            return QueryResult.Unit
        }
    }

    /** Runs the schema's statements on the database being created, before the driver's own file is open. */
    private class DatabaseDriver(private val db: SupportSQLiteDatabase) : SqlDriver {
        fun run(sql: String, parameters: Int, binders: (SqlPreparedStatement.() -> Unit)?): Long {
            // SQLDelight's driver keeps compiled statements in a cache keyed by the identifier;
            // this stub compiles every statement anew and ignores the identifier.
            val statement = db.compileStatement(sql)
            val bound = Statement(sql, parameters)
            binders?.invoke(bound)
            bound.bindTo(statement)
            statement.use { return it.executeUpdateDelete().toLong() }
        }

        override fun execute(
            identifier: Int?,
            sql: String,
            parameters: Int,
            binders: (SqlPreparedStatement.() -> Unit)?,
        ): QueryResult<Long> = QueryResult.Value(run(sql, parameters, binders))

        override fun <R> executeQuery(
            identifier: Int?,
            sql: String,
            mapper: (SqlCursor) -> QueryResult<R>,
            parameters: Int,
            binders: (SqlPreparedStatement.() -> Unit)?,
        ): QueryResult<R> {
            val statement = Statement(sql, parameters)
            binders?.invoke(statement)
            return db.query(statement).use { mapper(Row(it)) }
        }

        /**
         * SQLDelight's driver, wrapping the database during create and migrate, allows
         * transactions there; this stub throws, so a schema that opens one fails.
         */
        override fun newTransaction() = throw UnsupportedOperationException("No transactions while the schema is created")

        override fun currentTransaction(): Transacter.Transaction? = null

        /**
         * Listeners added here are dropped, where SQLDelight's driver would keep and notify them.
         */
        override fun addListener(vararg queryKeys: String, listener: Query.Listener) = Unit

        override fun removeListener(vararg queryKeys: String, listener: Query.Listener) = Unit

        override fun notifyListeners(vararg queryKeys: String) = Unit

        override fun close() = Unit
    }

    /** The values bound to a statement; SQLDelight's indexes start at 0, SQLite's at 1. */
    private class Statement(override val sql: String, override val argCount: Int) :
        u3.k_2, SupportSQLiteQuery {
        private val values = arrayOfNulls<Any>(argCount)

        override fun bindBytes(index: Int, bytes: ByteArray?) { values[index] = bytes }

        override fun bindLong(index: Int, long: Long?) { values[index] = long }

        override fun bindDouble(index: Int, double: Double?) { values[index] = double }

        override fun bindString(index: Int, string: String?) { values[index] = string }

        override fun bindBoolean(index: Int, boolean: Boolean?) { values[index] = boolean?.let { if (it) 1L else 0L } }

        override fun bindTo(statement: SupportSQLiteProgram) {
            values.forEachIndexed { i, value ->
                when (value) {
                    null -> statement.bindNull(i + 1)
                    is Long -> statement.bindLong(i + 1, value)
                    is Double -> statement.bindDouble(i + 1, value)
                    is String -> statement.bindString(i + 1, value)
                    is ByteArray -> statement.bindBlob(i + 1, value)
                }
            }
        }
    }

    private class Row(private val cursor: Cursor) : u3.a_2 {
        override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())

        override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)

        override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)

        override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)

        override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)

        override fun getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }
    }
}
