package app.data

import app.cash.sqldelight.db.SqlPreparedStatement

/** Binds a Post row (11), a PostSpace row (19), a post id (26, for a DELETE) or a PostTaggedUser row (27). */
class ParameterBinderFunction(@Suppress("unused") private val queries: Any, private val kind: Int, private val row: Any) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) = when (kind) {
        11, 19, 26, 27 -> EntityBinding.bind(statement, row)
        else -> throw IllegalStateException("ParameterBinderFunction kind $kind")
    }
}
