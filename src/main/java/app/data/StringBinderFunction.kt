/*
 * Binds [value] at [index] when invoked; a null value is bound as NULL.
 */
package app.data

import app.cash.sqldelight.db.SqlPreparedStatement

/** Binds one text parameter. */
class StringBinderFunction(private val value: String?, private val index: Int) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) = statement.bindString(index, value)
}
