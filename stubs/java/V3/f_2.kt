// Stand-in for SQLDelight's TransacterImpl under its minified name V3.f_2, extending the served
// class: s is its driver and H(identifier, tables) notifyQueries, which the library keeps
// protected.
package V3

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

open class f_2(driver: SqlDriver) : TransacterImpl(driver) {
    val s: SqlDriver
        get() = driver

    fun H(identifier: Int, tables: ((String) -> Unit) -> Unit) = notifyQueries(identifier, tables)
}
