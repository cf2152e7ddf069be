// Stand-in for RxJava 3's ObservableFilter (kind 3) under the app's invented name
// operators.FilteredStream: passes the values the predicate accepts. subscribe also takes the
// app's plain function objects as the value callback.
package operators

import adapters.StreamFunction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action

class FilteredStream(source: ObservableSource<*>, predicate: StreamFunction, kind: Int) : Observable<Any>() {
    private val filtered: Observable<Any>

    init {
        check(kind == 3) { "Observable kind $kind" }
        @Suppress("UNCHECKED_CAST")
        filtered = Observable.wrap(source as ObservableSource<Any>).filter { predicate(it) as Boolean }
    }

    override fun subscribeActual(observer: Observer<in Any>) = filtered.subscribe(observer)

    fun subscribe(onNext: kotlin.jvm.functions.Function1<Any, *>, onError: (Throwable) -> Unit, onComplete: Action): Disposable =
        subscribe({ onNext.invoke(it) }, { onError(it) }, onComplete)
}
