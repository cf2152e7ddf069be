// Stand-in for androidx.room.RoomSQLiteQuery's factory under the name checkContentUriWorkerLimit
// imports: acquire(argCount, sql) takes a pooled query from the served class.
package app.util3

import androidx.room.RoomSQLiteQuery

object RoomQuery {
    @JvmStatic
    fun acquire(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}
