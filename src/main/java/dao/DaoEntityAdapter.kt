package dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The insert (kind 0) and update (kind 1) adapters of the search queries DAO, binding the time of a
 * search through the DAO's converters.
 */
class DaoEntityAdapter(
    @JvmField val dao: SearchQueryDao,
    database: RoomDatabase,
    private val kind: Int,
) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO `search_queries` (`id`,`query`,`searchedAt`) VALUES (nullif(?, 0),?,?)"
        1 -> "UPDATE `search_queries` SET `query` = ?,`searchedAt` = ? WHERE `id` = ?"
        else -> throw IllegalStateException("No search query adapter of kind $kind")
    }

    /** Kind 0 returns the row id of the inserted search, kind 1 the number of rows updated. */
    fun write(query: SearchQueryEntity): Long {
        val searchedAt = dao.converters.dateToMillis(query.searchedAt)
        val statement = acquire()
        try {
            return if (kind == 0) {
                statement.bindLong(1, query.id)
                statement.bindString(2, query.query)
                statement.bindLong(3, searchedAt)
                statement.executeInsert()
            } else {
                statement.bindString(1, query.query)
                statement.bindLong(2, searchedAt)
                statement.bindLong(3, query.id)
                statement.executeUpdateDelete().toLong()
            }
        } finally {
            release(statement)
        }
    }
}
