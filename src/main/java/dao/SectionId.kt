package dao

import androidx.room.RoomDatabase

/**
 * Room DAO of the membership section ids, bound to the database that created it.
 */
open class SectionId(@JvmField val database: RoomDatabase)
