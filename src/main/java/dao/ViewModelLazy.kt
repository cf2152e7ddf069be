package dao

import androidx.room.RoomDatabase

/** Room DAO of the users' working histories. No query of it is in the build yet. */
class ViewModelLazy(@JvmField val database: RoomDatabase)
