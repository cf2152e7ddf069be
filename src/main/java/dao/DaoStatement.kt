package dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** The shared statements of the search queries DAO; [kind] picks the SQL. */
class DaoStatement(
    @JvmField val dao: SearchQueryDao,
    database: RoomDatabase,
    private val kind: Int,
) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = when (kind) {
        2 -> "DELETE FROM search_query_project_results WHERE searchQueryId = ?"
        else -> throw IllegalStateException("No search query statement of kind $kind")
    }
}
