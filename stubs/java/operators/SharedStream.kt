// Stand-in for RxJava 3's ObservableRefCount under the app's invented name operators.SharedStream:
// connects the published source with the first observer and disconnects after the last.
package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.observables.ConnectableObservable

class SharedStream<T : Any>(source: ConnectableObservable<T>) : Observable<T>() {
    private val shared: Observable<T> = source.refCount()

    override fun subscribeActual(observer: Observer<in T>) = shared.subscribe(observer)
}
