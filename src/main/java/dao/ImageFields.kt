package dao

import androidx.room.RoomDatabase

/** Room DAO of the users' academic records. No query of it is in the build yet. */
class ImageFields(@JvmField val database: RoomDatabase)
