package mapping

import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** The exception handler of an engine's context ([kind] 2): logs what the engine's coroutines throw. */
class ContextMapping(key: CoroutineExceptionHandler.Key, private val kind: Int) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Uncaught in %s", context)
    }
}
