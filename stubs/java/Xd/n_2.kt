// Stand-in for the normalized cache's generated query of one record under its minified name
// Xd.n_2: SELECT key, record FROM records WHERE key = ?, re-run when the records table changes;
// c() is executeAsList().
package Xd

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

class n_2(private val queries: Ae.g_2, private val key: String, mapper: (SqlCursor) -> Any?) : Query<Any>({ mapper(it)!! }) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        queries.s.executeQuery(null, "SELECT key, record FROM records WHERE key = ?", mapper, 1) { bindString(0, key) }

    override fun addListener(listener: Listener) = queries.s.addListener("records", listener = listener)

    override fun removeListener(listener: Listener) = queries.s.removeListener("records", listener = listener)

    fun c(): List<Any> = executeAsList()
}
