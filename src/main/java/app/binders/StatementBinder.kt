package app.binders

import app.cash.sqldelight.db.SqlPreparedStatement
import app.data.EntityBinding

/** Binds a row of Candidacy (14), Company (18), DiscoverPoll (20), DiscoverSection (24) or MeetupConfiguration (27) to its INSERT. */
class StatementBinder(@Suppress("unused") private val queries: Any, private val kind: Int, private val row: Any) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) = when (kind) {
        14, 18, 20, 24, 27 -> EntityBinding.bind(statement, row)
        else -> throw IllegalStateException("StatementBinder kind $kind")
    }
}
