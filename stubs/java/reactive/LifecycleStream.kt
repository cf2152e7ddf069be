// Stand-in for the lifecycle-bound Observable that reactive.asFlow returns; i(mapper) with a plain
// function object flat-maps each value to the source the mapper returns.
package reactive

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer

class LifecycleStream<T : Any>(private val source: Observable<T>) : Ef.i<T>() {
    override fun subscribeActual(observer: Observer<in T>) = source.subscribe(observer)

    @JvmName("flatMapPlain")
    @Suppress("UNCHECKED_CAST")
    fun i(mapper: (Any?) -> Any?): Ef.i<Any> = of(flatMap { mapper(it) as ObservableSource<Any> })
}
