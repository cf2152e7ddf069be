package app.rx

import app.cash.sqldelight.ColumnAdapter
import io.reactivex.rxjava3.functions.Consumer

/**
 * A merged adapter: kind 5 is an RxJava Consumer that hands each value to a Kotlin function; kind 6
 * a column adapter whose encode hands on to the wrapped ColumnAdapter.
 */
class ConsumerAdapter(@JvmField val kind: Int, @JvmField val target: Any) : Consumer<Any> {
    override fun accept(value: Any) {
        check(kind == 5) { "Consumer of kind $kind" }
        @Suppress("UNCHECKED_CAST")
        (target as (Any) -> Unit)(value)
    }

    fun encode(value: Any?): Any? {
        check(kind == 6) { "Column adapter of kind $kind" }
        @Suppress("UNCHECKED_CAST")
        return (target as ColumnAdapter<Any, Any>).encode(value!!)
    }
}
