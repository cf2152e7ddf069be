package disposable

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.Disposable

/** Ties a subscription to a lifecycle: it is disposed when the lifecycle reaches the event. */
object LifecycleDisposer {
    @JvmStatic
    fun disposeOn(disposable: Disposable, event: Lifecycle.Event, owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, current: Lifecycle.Event) {
                if (current == event) {
                    source.lifecycle.removeObserver(this)
                    disposable.dispose()
                }
            }
        })
    }
}
