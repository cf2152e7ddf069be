// Stand-in for RxJava 3's ObservablePublish under the app's invented name operators.PublishedStream:
// one upstream subscription shared by all observers once connected.
package operators

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.observables.ConnectableObservable

class PublishedStream<T : Any>(source: ObservableSource<*>) : ConnectableObservable<T>() {
    @Suppress("UNCHECKED_CAST")
    private val published: ConnectableObservable<T> = Observable.wrap(source as ObservableSource<T>).publish()

    override fun connect(connection: Consumer<in Disposable>) = published.connect(connection)

    override fun reset() = published.reset()

    override fun subscribeActual(observer: Observer<in T>) = published.subscribe(observer)
}
