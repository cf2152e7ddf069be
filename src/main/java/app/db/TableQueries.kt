package app.db

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.TransactionWithReturn
import app.cash.sqldelight.TransactionWithoutReturn
import app.cash.sqldelight.db.SqlDriver

/**
 * Base of the *Queries classes that the merged lambdas drive from outside: SQLDelight keeps a
 * transacter's driver and notifyQueries protected, here they are public. Notifications made inside
 * a transaction are still held back until the outermost one ends.
 */
open class TableQueries(val driver: SqlDriver) : Transacter {
    private val transacter = object : TransacterImpl(driver) {
        fun notify(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) = notifyQueries(identifier, tableProvider)
    }

    fun notifyQueries(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) =
        transacter.notify(identifier, tableProvider)

    /** driver, under the name the generated code's callers use. */
    val s: SqlDriver
        get() = driver

    /** notifyQueries, under the name the generated code's callers use. */
    fun H(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) = notifyQueries(identifier, tableProvider)

    override fun transaction(noEnclosing: Boolean, body: TransactionWithoutReturn.() -> Unit) =
        transacter.transaction(noEnclosing, body)

    override fun <R> transactionWithResult(noEnclosing: Boolean, bodyWithReturn: TransactionWithReturn<R>.() -> R): R =
        transacter.transactionWithResult(noEnclosing, bodyWithReturn)
}
