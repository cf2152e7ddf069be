// Stand-in for RxJava 3's ObservableCreate under an invented name (kind 1): each subscriber gets an
// emitter that the source drives.
package observables

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Observer

class CreatedObservable(@JvmField val kind: Int, private val source: ObservableOnSubscribe<Any>) : Observable<Any>() {
    private val created = Observable.create(source)

    override fun subscribeActual(observer: Observer<in Any>) {
        check(kind == 1) { "No created observable of kind $kind" }
        created.subscribe(observer)
    }
}
