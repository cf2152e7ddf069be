package dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The shared UPDATE and DELETE statements of several DAOs (R8 merged them); [kind] picks the SQL.
 */
class SharedStatement(database: RoomDatabase, private val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = when (kind) {
        4 -> "DELETE FROM parent_interest_join WHERE uniqueId = ?"
        17 -> "UPDATE push_preference_settings SET isEnabled = ? WHERE id = ?"
        else -> throw IllegalStateException("No shared statement of kind $kind")
    }
}
