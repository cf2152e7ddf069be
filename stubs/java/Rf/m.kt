// Stand-in for RxJava 3's ObservableElementAt under its minified name Rf.m: the element at index of
// the source, once.
package Rf

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer

class m<T : Any>(source: ObservableSource<T>, index: Long) : Ef.i<T>() {
    private val element: Observable<T> = Observable.wrap(source).elementAt(index).toObservable()

    override fun subscribeActual(observer: Observer<in T>) = element.subscribe(observer)
}
