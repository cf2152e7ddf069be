// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer under the name the app
// uses: wraps the served completer. cancellation is the hook its cancellation listeners go to.
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor

class FutureCompleter(private val completer: CallbackToFutureAdapter.Completer<Any?>) {

    /** Where listeners for the future's cancellation are added. */
    val cancellation: Cancellation? = Cancellation()

    fun set(value: Any?): Boolean = completer.set(value)

    fun setException(error: Throwable): Boolean = completer.setException(error)

    fun setCancelled(): Boolean = completer.setCancelled()

    inner class Cancellation {
        /** Runs [listener] on [executor] when the future is cancelled. */
        fun addListener(listener: Runnable, executor: Executor) {
            completer.addCancellationListener(listener, executor)
        }
    }
}
