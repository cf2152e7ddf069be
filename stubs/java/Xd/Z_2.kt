// Stand-in for a merged row-mapper lambda under its minified name Xd.Z_2. Kind 29 (the only one
// built) reads a row's value column (the first) and hands it to the mapper.
package Xd

import app.cash.sqldelight.db.SqlCursor

class Z_2(@JvmField val mapper: (Any?) -> Any?, @JvmField val kind: Int, @JvmField val queries: Any?) : (SqlCursor) -> Any? {
    override fun invoke(cursor: SqlCursor): Any? {
        check(kind == 29) { "No row mapper of kind $kind" }
        return mapper(cursor.getString(0))
    }
}
