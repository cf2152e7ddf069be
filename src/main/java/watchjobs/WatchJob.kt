package watchjobs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import watchers.LifecycleWatcher

/** Runs the watcher each time the owner is started, and stops it when the owner stops. */
class WatchJob(@JvmField val owner: LifecycleOwner, @JvmField val watcher: LifecycleWatcher, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) { watcher.onStarted() }
}
