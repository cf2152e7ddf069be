// Stand-in for app.cash.sqldelight.db.SqlPreparedStatement under its minified name u3.k_2: the
// served statement with R8's names b (bindString), e (bindLong) and g (bindBoolean); the driver's
// statements implement it.
package u3

import app.cash.sqldelight.db.SqlPreparedStatement

interface k_2 : SqlPreparedStatement {
    fun b(index: Int, value: String?) = bindString(index, value)

    fun e(index: Int, value: Long?) = bindLong(index, value)

    fun g(index: Int, value: Boolean?) = bindBoolean(index, value)
}
