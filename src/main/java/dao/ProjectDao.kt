package dao

import androidx.room.RoomDatabase

/** Room DAO of the projects. No query of it is in the build yet. */
class ProjectDao(@JvmField val database: RoomDatabase)
