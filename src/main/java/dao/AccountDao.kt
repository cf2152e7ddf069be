package dao

import androidx.room.RoomDatabase

/** Room DAO of the updates status (what is new for the signed-in user). No query of it is in the build yet. */
class AccountDao(@JvmField val database: RoomDatabase) : AccountStore
