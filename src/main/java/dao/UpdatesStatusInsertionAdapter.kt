/*
 * Writes one UpdatesStatus at a time into updates_status through Room's prepared INSERT. l hands
 * the row to the inherited insert, which binds and runs the statement without opening a
 * transaction of its own.
 */
package dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.milarex.android.visit.data.api.entity.v2.UpdatesStatus

/** Room's insertion adapter of updates_status; l inserts one row, replacing the stored one. */
class UpdatesStatusInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<UpdatesStatus>(database) {
    /**
     * OR REPLACE makes a status whose key is already stored overwrite that row instead of failing.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `updates_status` (`id`,`unreadMessageCount`,`unreadNotificationCount`,`fetchedAt`) VALUES (?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: UpdatesStatus) {
        statement.bindLong(1, entity.id)
        // The counts are Ints but SQLite binds integers as Long, so they are widened; placeholders
        // 1 to 4 follow the column order.
        statement.bindLong(2, entity.unreadMessageCount.toLong())
        statement.bindLong(3, entity.unreadNotificationCount.toLong())
        statement.bindLong(4, entity.fetchedAt)
    }

    fun l(status: UpdatesStatus) = insert(status)
}
