/*
 * Stores and reads a list's paging state in the page table. setPageStatus writes a row or deletes
 * it, and getPageByKey maps the row back to the same three states.
 */
package app.helpers

import androidx.sqlite.db.SimpleSQLiteQuery
import app.data.PageCacheDao
import app.paging.PageExhausted
import app.paging.PageLoaded
import app.paging.PageNotLoaded

/** How far a paged list is loaded, kept by key in the `page` table: no row, the page, or -1 once exhausted. */
object ComposeHelpers {
    @JvmStatic
    fun setPageStatus(dao: PageCacheDao, key: String, status: H4.n_2) {
        val database = dao.database.openHelper.writableDatabase
        when (status) {
            PageNotLoaded -> database.execSQL("DELETE FROM page WHERE `key` = ?", arrayOf<Any>(key))
            // -1 marks exhaustion, so a PageLoaded page of -1 would read back as PageExhausted.
            PageExhausted -> database.execSQL("INSERT OR REPLACE INTO page (`key`, currentPage) VALUES (?, ?)", arrayOf<Any>(key, -1))
            is PageLoaded -> database.execSQL("INSERT OR REPLACE INTO page (`key`, currentPage) VALUES (?, ?)", arrayOf<Any>(key, status.page))
            else -> throw Eg.v_2(false, 19)
        }
    }

    @JvmStatic
    fun getPageByKey(dao: PageCacheDao, key: String): H4.n_2 =
        dao.database.query(SimpleSQLiteQuery("SELECT currentPage FROM page WHERE `key` = ?", arrayOf<Any>(key))).use { cursor ->
            when {
                // A missing row reads as PageNotLoaded, so deleting the row resets the list.
                !cursor.moveToFirst() -> PageNotLoaded
                cursor.getInt(0) == -1 -> PageExhausted
                else -> PageLoaded(cursor.getInt(0))
            }
        }
}
