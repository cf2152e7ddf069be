// Stand-in for androidx.room.RoomSQLiteQuery.Companion under its minified name D2.E_2: a(argCount, sql)
// is acquire(sql, argCount).
package D2

import androidx.room.RoomSQLiteQuery

object E_2 {
    @JvmStatic
    fun a(argCount: Int, sql: String): C_2 = C_2(RoomSQLiteQuery.acquire(sql, argCount))
}
