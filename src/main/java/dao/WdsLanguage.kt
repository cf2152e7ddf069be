package dao

import androidx.room.RoomDatabase

/** Room DAO of the recommended projects (project_recommendations). No query of it is in the build yet. */
class WdsLanguage(@JvmField val database: RoomDatabase)
