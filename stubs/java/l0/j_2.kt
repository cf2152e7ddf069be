// Stand-in for SQLDelight's SqlDriver.execute with its default binder, as a static helper under
// the minified name l0.j_2: q(driver, identifier, sql) runs a statement without parameters.
package l0

import app.cash.sqldelight.db.SqlDriver

object j_2 {
    @JvmStatic
    fun q(driver: SqlDriver, identifier: Int?, sql: String) {
        driver.execute(identifier, sql, 0)
    }
}
