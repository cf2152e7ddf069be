package dao

import adapters.ValueConverter
import androidx.room.RoomDatabase

/** Room DAO of the user's push notification settings; the database wires its parts. */
class PushPreferenceDao {
    lateinit var converters: ValueConverter

    lateinit var database: RoomDatabase

    lateinit var insertAdapter: AcademicFields

    /** Turns one setting on or off. */
    lateinit var statement: SharedStatement

    fun insert(settings: List<PushPreferenceSetting>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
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
                it.bindLong(1, if (isEnabled) 1L else 0L)
                it.bindLong(2, id)
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
