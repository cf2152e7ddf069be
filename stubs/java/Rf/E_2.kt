// Stand-in for RxJava 3's ObservableMap under its minified name Rf.E_2: kind 0 maps each value of
// the source with the function; kind 1 (ObservableOnErrorReturn) passes the values on and ends an
// error with the value the function makes of it.
package Rf

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function

class E_2<T : Any, R : Any>(source: ObservableSource<out T>, mapper: (T) -> R, kind: Int) : Ef.i<R>() {
    private val mapped: Observable<R>

    init {
        @Suppress("UNCHECKED_CAST")
        mapped = when (kind) {
            0 -> Observable.wrap(source).map { mapper(it) }
            1 -> (Observable.wrap(source) as Observable<R>).onErrorReturn { (mapper as (Any) -> R)(it) }
            else -> throw IllegalStateException("Observable kind $kind")
        }
    }

    constructor(source: ObservableSource<out T>, mapper: Function<in T, out R>, kind: Int) :
        this(source, { value: T -> mapper.apply(value) }, kind)

    override fun subscribeActual(observer: Observer<in R>) = mapped.subscribe(observer)
}
