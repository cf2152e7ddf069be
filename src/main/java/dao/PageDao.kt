package dao

import androidx.room.RoomDatabase
import app.data.PageCacheDao

/** Room DAO of the loaded page of each paged list. */
class PageDao(database: RoomDatabase) : PageCacheDao(database)
