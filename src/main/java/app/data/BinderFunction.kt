package app.data

import app.cash.sqldelight.db.SqlPreparedStatement

/** Binds a row of PremiumEntry (1), User (14), VisitSuggestion (16) or VisitTimeslot (19) to its INSERT. */
class BinderFunction(@Suppress("unused") private val queries: Any, private val kind: Int, private val row: Any) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) = when (kind) {
        1, 14, 16, 19 -> EntityBinding.bind(statement, row)
        else -> throw IllegalStateException("BinderFunction kind $kind")
    }
}
