package app.functions

import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function

/**
 * Wraps a Kotlin function as an RxJava function: kind 5 a two-value combiner (BiFunction), kinds 6
 * and 7 a one-value mapper (Function).
 */
class RxFunctionAdapter(@JvmField val kind: Int, @JvmField val function: Any) : Function<Any, Any>, BiFunction<Any, Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any {
        check(kind == 6 || kind == 7) { "No mapper of kind $kind" }
        return (function as (Any?) -> Any?)(value)!!
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(first: Any, second: Any): Any {
        check(kind == 5) { "No combiner of kind $kind" }
        return (function as (Any?, Any?) -> Any?)(first, second)!!
    }
}
