// Stand-in for the app's binding of an Rx stream to a lifecycle (reactive.asFlow): the source's
// values until the owner is destroyed.
package reactive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

fun <T : Any> LifecycleOwner.asFlow(source: ObservableSource<out T>): LifecycleStream<T> {
    val owner = this
    val destroyed = Observable.create<Unit> { emitter ->
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
        }
        owner.lifecycle.addObserver(observer)
        emitter.setCancellable { owner.lifecycle.removeObserver(observer) }
    }
    @Suppress("UNCHECKED_CAST")
    return LifecycleStream(Observable.wrap(source as ObservableSource<T>).takeUntil(destroyed))
}
