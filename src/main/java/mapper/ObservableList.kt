package mapper

import app.cash.sqldelight.Transacter

/** Runs a write body (a merged lambda taking the transaction) in a transaction of [database]. */
object ObservableList {
    @Suppress("UNCHECKED_CAST")
    fun push(database: Transacter, body: (Nothing) -> Any?) =
        database.transaction(false) { (body as (Any?) -> Any?)(this) }
}
