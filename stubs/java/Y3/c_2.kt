// Stand-in for RxJava 3's Functions.toFunction adapters that R8 merged into Y3.c_2; kind 21 turns a
// three-argument zipper into the array function Single.zipArray calls.
package Y3

import io.reactivex.rxjava3.functions.Function

class c_2(private val kind: Int, private val block: Any) : Function<Array<Any>, Any> {
    override fun apply(values: Array<Any>): Any {
        check(kind == 21) { "Function kind $kind" }
        if (values.size != 3) throw IllegalArgumentException("Array of size 3 expected but got ${values.size}")
        @Suppress("UNCHECKED_CAST")
        return (block as (Any, Any, Any) -> Any)(values[0], values[1], values[2])
    }
}
