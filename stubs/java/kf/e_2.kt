// Stand-in for SQLDelight's Transacter.transaction(noEnclosing = false, body) under its minified name
// kf.e_2.p: body runs in a transaction of the transacter (joining an enclosing one).
package kf

import app.cash.sqldelight.Transacter

object e_2 {
    @JvmStatic
    fun p(transacter: Transacter, body: (Any?) -> Any?) = transacter.transaction(false) { body(this) }
}
