package app.profile.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/** A query of [sql] with one id bound to its only parameter; it is run again when [tables] change. */
class RowQuery<T : Any>(
    private val driver: SqlDriver,
    private val tables: Array<String>,
    private val sql: String,
    private val id: Long,
    mapper: (SqlCursor) -> T,
) : Query<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, sql, mapper, 1) { bindLong(0, id) }

    override fun addListener(listener: Listener) = driver.addListener(*tables, listener = listener)

    override fun removeListener(listener: Listener) = driver.removeListener(*tables, listener = listener)
}
