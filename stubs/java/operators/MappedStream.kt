// Stand-in for RxJava 3's ObservableMap (kind 0) under the app's invented name operators.MappedStream:
// maps each value with the app's plain function objects.
package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer

class MappedStream(source: ObservableSource<*>, mapper: (Any?) -> Any?, kind: Int) : Observable<Any>() {
    private val mapped: Observable<Any>

    init {
        check(kind == 0) { "Observable kind $kind" }
        @Suppress("UNCHECKED_CAST")
        mapped = Observable.wrap(source as ObservableSource<Any>).map { mapper(it)!! }
    }

    override fun subscribeActual(observer: Observer<in Any>) = mapped.subscribe(observer)
}
