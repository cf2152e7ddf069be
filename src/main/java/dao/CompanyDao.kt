package dao

import androidx.room.RoomDatabase

/** Room DAO of the companies. No query of it is in the build yet. */
class CompanyDao(@JvmField val database: RoomDatabase)
