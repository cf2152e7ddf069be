// Stand-in for RxJava 3's ObservableFromIterable under its minified name Nf.l_2 (kind 4): emits
// the items of the list. i(mapper) with a plain function (Kf.c_2.a, the identity) merges the
// sources that the mapper returns for each item.
package Nf

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer

class l_2<T : Any>(kind: Int, private val items: Iterable<T>) : Ef.i<T>() {
    init {
        check(kind == 4) { "Observable kind $kind" }
    }

    override fun subscribeActual(observer: Observer<in T>) = Observable.fromIterable(items).subscribe(observer)

    @JvmName("mergeMapped")
    @Suppress("UNCHECKED_CAST")
    fun <R : Any> i(mapper: (Any?) -> Any?): Ef.i<R> = of(flatMap { mapper(it) as ObservableSource<R> })
}
