// Stand-in for RxJava 3 Single operators that R8 merged into Sf.b_2 (kind 1): with a function, flatMap
// (each value mapped to the SingleSource the function returns); with an If.c_2 consumer, doOnSuccess.
package Sf

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource

class b_2 : Single<Any> {
    private val single: Single<Any>

    constructor(source: SingleSource<*>, function: (Nothing) -> Any?, kind: Int) {
        check(kind == 1) { "Single kind $kind" }
        @Suppress("UNCHECKED_CAST")
        val block = function as (Any) -> SingleSource<Any>
        @Suppress("UNCHECKED_CAST")
        single = Single.wrap(source as SingleSource<Any>).flatMap { block(it) }
    }

    constructor(source: SingleSource<*>, consumer: If.c_2, kind: Int) {
        check(kind == 1) { "Single kind $kind" }
        @Suppress("UNCHECKED_CAST")
        single = Single.wrap(source as SingleSource<Any>).doOnSuccess { consumer.d(it) }
    }

    override fun subscribeActual(observer: SingleObserver<in Any>) = single.subscribe(observer)
}
