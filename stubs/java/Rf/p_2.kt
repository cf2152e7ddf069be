// Stand-in for RxJava 3's ObservableDoOnLifecycle under its minified name Rf.p_2 (kind 0: doOnDispose):
// the source's values, with onDispose run when the subscription is disposed.
package Rf

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Action

class p_2(source: ObservableSource<*>, onDispose: Action, kind: Int) : Ef.i<Any>() {
    @Suppress("UNCHECKED_CAST")
    private val observable = Observable.wrap(source as ObservableSource<Any>).doOnDispose(onDispose)

    override fun subscribeActual(observer: Observer<in Any>) = observable.subscribe(observer)
}
