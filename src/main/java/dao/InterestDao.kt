package dao

import androidx.room.RoomDatabase

/** Room DAO of the interests. No query of it is in the build yet. */
class InterestDao(@JvmField val database: RoomDatabase)
