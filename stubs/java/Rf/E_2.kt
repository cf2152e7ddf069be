// Stand-in for RxJava 3's ObservableMap under its minified name Rf.E_2: kind 0 maps each value of
// the source with the function.
package Rf

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function

class E_2<T : Any, R : Any>(source: ObservableSource<out T>, mapper: (T) -> R, kind: Int) : Ef.i<R>() {
    private val mapped: Observable<R>

    init {
        check(kind == 0) { "Observable kind $kind" }
        mapped = Observable.wrap(source).map { mapper(it) }
    }

    constructor(source: ObservableSource<out T>, mapper: Function<in T, out R>, kind: Int) :
        this(source, { value: T -> mapper.apply(value) }, kind)

    override fun subscribeActual(observer: Observer<in R>) = mapped.subscribe(observer)
}
