package app.data

import androidx.room.RoomDatabase

/** Room DAO of the `page` table: how far each paged list is loaded (app.helpers.ComposeHelpers reads and writes it). */
open class PageCacheDao(@JvmField val database: RoomDatabase)

/** The page DAO under the name the membership fetch uses. */
typealias CacheDao = PageCacheDao
