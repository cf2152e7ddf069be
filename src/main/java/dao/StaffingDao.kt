package dao

import androidx.room.RoomDatabase

/** Room DAO of the staff of the projects and their exposed candidates. No query of it is in the build yet. */
class StaffingDao(@JvmField val database: RoomDatabase)
