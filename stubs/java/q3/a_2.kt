// Stand-in for app.cash.sqldelight.adapter.primitive.IntColumnAdapter under its minified name q3.a_2
// (its INSTANCE as a, encode as a): hands on to the served adapter.
package q3

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter

class a_2 private constructor() {
    fun a(value: Int): Long = IntColumnAdapter.encode(value)

    companion object {
        @JvmField
        val a = a_2()
    }
}
