// Stand-in for RxJava 3 Single.flatMap that R8 merged into Sf.b_2; kind 1 maps each value to the
// SingleSource the function returns.
package Sf

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource

class b_2(source: SingleSource<*>, function: (Nothing) -> Any?, kind: Int) : Single<Any>() {
    private val single: Single<Any>

    init {
        check(kind == 1) { "Single kind $kind" }
        @Suppress("UNCHECKED_CAST")
        val block = function as (Any) -> SingleSource<Any>
        @Suppress("UNCHECKED_CAST")
        single = Single.wrap(source as SingleSource<Any>).flatMap { block(it) }
    }

    override fun subscribeActual(observer: SingleObserver<in Any>) = single.subscribe(observer)
}
