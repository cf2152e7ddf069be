// Stand-in for RxJava 3 Single operators that R8 merged into Sf.d_2; kind picks the operator:
// 0 doOnSuccess(action), 1 map(mapper), 2 onErrorReturn(valueForError). The function is a Kotlin
// function, an RxJava Function or an If.e_2.
package Sf

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class d_2(source: SingleSource<*>, function: Any, kind: Int) : Single<Any>() {
    private val single: Single<Any>

    init {
        @Suppress("UNCHECKED_CAST")
        val upstream = Single.wrap(source as SingleSource<Any>)
        @Suppress("UNCHECKED_CAST")
        val block: (Any) -> Any = when (function) {
            is Function<*, *> -> { value -> (function as Function<Any, Any>).apply(value) }
            is If.e_2<*, *> -> { value -> (function as If.e_2<Any, Any>).apply(value) }
            else -> function as (Any) -> Any
        }
        single = when (kind) {
            0 -> upstream.doOnSuccess { block(it) }
            1 -> upstream.map { block(it) }
            2 -> upstream.onErrorReturn { block(it) }
            else -> throw IllegalStateException("Single kind $kind")
        }
    }

    override fun subscribeActual(observer: SingleObserver<in Any>) = single.subscribe(observer)
}
