package dao

import androidx.room.RoomDatabase

/** Room DAO of the posts. No query of it is in the build yet. */
class PostDao(@JvmField val database: RoomDatabase)
