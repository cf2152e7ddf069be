package app.data

import app.cash.sqldelight.db.SqlPreparedStatement

/** Binds a row of Notification (20) or PostConversion (27) to its INSERT. */
class RowBinderFunction(@Suppress("unused") private val queries: Any, private val kind: Int, private val row: Any) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) = when (kind) {
        20, 27 -> EntityBinding.bind(statement, row)
        else -> throw IllegalStateException("RowBinderFunction kind $kind")
    }
}
