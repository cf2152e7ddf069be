// Stand-in for app.cash.sqldelight.db.SqlCursor under its minified name u3.a_2: the served cursor
// with R8's names a (getBoolean), b (getLong) and c (getString); the driver's rows implement it.
package u3

import app.cash.sqldelight.db.SqlCursor

interface a_2 : SqlCursor {
    fun a(index: Int): Boolean? = getBoolean(index)

    fun b(index: Int): Long? = getLong(index)

    fun c(index: Int): String? = getString(index)
}
