/*
 * Insertion adapter for parent_interest_join rows. GraphQlCall writes these rows after deleting an
 * interest's old parents. Room asks createQuery for the SQL and calls bind for each row.
 */
package dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** The insertion adapters of several entities (R8 merged them); [kind] picks the entity. */
class EntityAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<Any>(database) {
    override fun createQuery(): String = when (kind) {
        // Only kind 1 has SQL, so other kinds fail as soon as Room prepares the statement.
        1 -> "INSERT OR REPLACE INTO `parent_interest_join` (`uniqueId`,`parentUniqueId`) VALUES (?,?)"
        else -> throw IllegalStateException("No insertion adapter of kind $kind")
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            1 -> {
                // Passing any entity other than a ParentInterestJoin fails here with a
                // ClassCastException.
                val join = entity as ParentInterestJoin
                statement.bindString(1, join.uniqueId)
                statement.bindString(2, join.parentUniqueId)
            }
            else -> throw IllegalStateException("No insertion adapter of kind $kind")
        }
    }
}
