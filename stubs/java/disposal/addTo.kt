// Stand-in for the lifecycle binding of an Rx subscription (the app's disposal.addTo): the
// subscription is disposed when the owner's lifecycle reaches the event.
package disposal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.addTo(event: Lifecycle.Event, owner: LifecycleOwner): Disposable {
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, current: Lifecycle.Event) {
            if (current == event) {
                source.lifecycle.removeObserver(this)
                dispose()
            }
        }
    })
    return this
}
