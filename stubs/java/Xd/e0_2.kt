// Stand-in for a merged statement-binder lambda under its minified name Xd.e0_2: kind 2 binds a
// record's key to the statement's only parameter.
package Xd

import app.cash.sqldelight.db.SqlPreparedStatement

class e0_2(@JvmField val value: Any?, @JvmField val kind: Int) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        check(kind == 2) { "No binder of kind $kind" }
        statement.bindString(0, value as String)
    }
}
