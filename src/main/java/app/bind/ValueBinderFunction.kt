package app.bind

import app.cash.sqldelight.db.SqlPreparedStatement
import app.data.EntityBinding

/** Binds the premium subscription status row (18) to its INSERT. */
class ValueBinderFunction(private val kind: Int, private val row: Any) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) = when (kind) {
        18 -> EntityBinding.bind(statement, row)
        else -> throw IllegalStateException("ValueBinderFunction kind $kind")
    }
}
