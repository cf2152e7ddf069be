package dao

import androidx.room.RoomDatabase

/** Room DAO of the loaded page of each paged list. No query of it is in the build yet. */
class PageDao(@JvmField val database: RoomDatabase)
