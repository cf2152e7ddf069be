package dao

import androidx.room.RoomDatabase

/** Room DAO of the updates status (what is new for the signed-in user). */
class AccountDao(@JvmField val database: RoomDatabase) : AccountStore {
    @JvmField
    val insertionAdapter = UpdatesStatusInsertionAdapter(database)
}
