package queries

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/** Builds a generated query whose listeners watch [tables] (SQLDelight's Query factory). */
object Queries {
    @Suppress("UNCHECKED_CAST")
    fun create(
        identifier: Int,
        tables: Array<String>,
        driver: SqlDriver,
        fileName: String,
        label: String,
        sql: String,
        mapper: (Nothing) -> Any?,
    ): Query<Any> = Query(identifier, tables, driver, fileName, label, sql, mapper as (SqlCursor) -> Any)
}
