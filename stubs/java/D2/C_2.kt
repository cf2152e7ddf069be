// Stand-in for androidx.room.RoomSQLiteQuery under its minified name D2.C_2: wraps the served query
// (which is final) and offers R8's names: z (the query pool), L (bindLong), b (bindString).
package D2

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.TreeMap

class C_2(@JvmField val query: RoomSQLiteQuery) : SupportSQLiteQuery by query, SupportSQLiteProgram by query {
    fun L(value: Long, index: Int) = query.bindLong(index, value)

    fun b(index: Int, value: String) = query.bindString(index, value)

    companion object {
        @JvmField
        val z: TreeMap<Int, RoomSQLiteQuery> = RoomSQLiteQuery.queryPool
    }
}
