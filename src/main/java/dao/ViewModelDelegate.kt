package dao

import androidx.room.RoomDatabase

/** Room DAO of the projects the user opened (ProjectClickHistory). No query of it is in the build yet. */
class ViewModelDelegate(@JvmField val database: RoomDatabase)
