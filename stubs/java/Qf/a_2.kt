// Stand-in for RxJava 3's CompletableAndThenObservable under its minified name Qf.a_2 (kind 0): the
// completable runs first, then the observable's values follow.
package Qf

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer

class a_2(completable: Completable, kind: Int, next: ObservableSource<*>) : Ef.i<Any>() {
    @Suppress("UNCHECKED_CAST")
    private val source = completable.andThen(next as ObservableSource<Any>)

    override fun subscribeActual(observer: Observer<in Any>) = source.subscribe(observer)
}
