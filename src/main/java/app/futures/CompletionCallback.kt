package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

/**
 * Completion handlers of coroutines (R8 merged their lambdas). Kind 11 is Deferred.asListenableFuture's:
 * it settles the future's completer with the deferred's value, its failure or its cancellation.
 */
class CompletionCallback(
    private val completer: CallbackToFutureAdapter.Completer<Any>,
    private val kind: Int,
    private val deferred: Deferred<*>,
) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        check(kind == 11) { "CompletionCallback kind $kind" }
        when (cause) {
            null -> completer.set(deferred.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}
