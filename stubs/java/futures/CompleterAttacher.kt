// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver under the name the app uses:
// extends the served interface; startWork is its attachCompleter.
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

interface CompleterAttacher : CallbackToFutureAdapter.Resolver<Any?> {
    /** Starts the work that completes [completer]; the result labels the future in toString. */
    fun startWork(completer: FutureCompleter): Any?

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
        startWork(FutureCompleter(completer))
}
