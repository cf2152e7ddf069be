/*
 * Ends an Rx stream with its lifecycle: toFlowWithLifecycle watches the owner for ON_DESTROY and
 * passes that signal to takeUntil, then wraps the cut-off stream with Ef.i.of.
 */
package app.mapper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import app.login.SocialWelcomeFragmentArgs
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

/** The source's values until the owner is destroyed. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> toFlowWithLifecycle(owner: LifecycleOwner, source: ObservableSource<out T>): Ef.i<T> {
    // Emits once the owner is destroyed; takeUntil then disposes the source and completes.
    val destroyed = Observable.create<Unit> { emitter ->
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
        }
        owner.lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps the lifecycle from holding this emitter after the
        // stream ends.
        emitter.setCancellable { owner.lifecycle.removeObserver(observer) }
    }
    return Ef.i.of(Observable.wrap(source as ObservableSource<T>).takeUntil(destroyed))
}

/** The welcome screen's navigation arguments held by a view model's saved state. */
internal fun SavedStateHandle.parseAuthArgs(): SocialWelcomeFragmentArgs = parseAuthArgs(this)
