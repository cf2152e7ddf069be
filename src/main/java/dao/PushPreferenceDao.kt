/*
 * Reads and writes the push notification settings. The database must set the four lateinit parts
 * before any call, or the first use throws UninitializedPropertyAccessException. Both writes run
 * inside a transaction. getAll reads without one and maps rows back through the converters.
 */
package dao

import adapters.ValueConverter
import androidx.room.RoomDatabase
import D2.E_2

/** Room DAO of the user's push notification settings; the database wires its parts. */
class PushPreferenceDao {
    /**
     * The insert adapter also reads these to turn updatedAt into milliseconds; getAll uses them to
     * turn it back.
     */
    lateinit var converters: ValueConverter

    lateinit var database: RoomDatabase

    lateinit var insertAdapter: AcademicFields

    /** Turns one setting on or off. */
    lateinit var statement: SharedStatement

    fun insert(settings: List<PushPreferenceSetting>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // The whole list is written in one transaction, so if any bind or insert throws, none
            // of the settings are kept.
            insertAdapter.insert(settings)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun setEnabled(id: Long, isEnabled: Boolean) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            statement.execute {
                // The flag is stored as 1 or 0. This is the same encoding the insert adapter uses,
                // and getAll reads it back with != 0.
                it.bindLong(1, if (isEnabled) 1L else 0L)
                it.bindLong(2, id)
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /** Every setting, ordered by id. */
    fun getAll(): List<PushPreferenceSetting> {
        val query = E_2.a(0, "SELECT * FROM push_preference_settings ORDER BY id")
        database.assertNotSuspendingTransaction()
        try {
            database.query(query, null).use { cursor ->
                val id = cursor.getColumnIndexOrThrow("id")
                val name = cursor.getColumnIndexOrThrow("name")
                val description = cursor.getColumnIndexOrThrow("description")
                val isEnabled = cursor.getColumnIndexOrThrow("isEnabled")
                val updatedAt = cursor.getColumnIndexOrThrow("updatedAt")
                // The cursor's row count sizes the list up front. Rows are then added in the
                // query's id order.
                val settings = ArrayList<PushPreferenceSetting>(cursor.count)
                while (cursor.moveToNext()) {
                    settings.add(
                        PushPreferenceSetting(
                            cursor.getLong(id), cursor.getString(name),
                            if (cursor.isNull(description)) null else cursor.getString(description),
                            cursor.getInt(isEnabled) != 0, converters.millisToDate(cursor.getLong(updatedAt)),
                        )
                    )
                }
                return settings
            }
        } finally {
            // Sits in finally so it runs even when a column lookup or row read throws.
            query.query.release()
        }
    }
}
