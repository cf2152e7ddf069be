// Stand-in for a merged cursor-mapper lambda under its minified name pb.d_2: kind 16 reads a
// records row's key and record columns and hands them to the row factory.
package pb

import app.cash.sqldelight.db.SqlCursor

class d_2(@JvmField val kind: Int, @JvmField val factory: (String, String) -> Any) : (SqlCursor) -> Any {
    override fun invoke(cursor: SqlCursor): Any {
        check(kind == 16) { "No cursor mapper of kind $kind" }
        return factory(cursor.getString(0)!!, cursor.getString(1)!!)
    }
}
