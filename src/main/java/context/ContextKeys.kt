package context

import kotlinx.coroutines.CoroutineExceptionHandler

/** The keys of the coroutine context elements an engine's context is built from. */
object ContextKeys {
    @JvmField
    val KEY: CoroutineExceptionHandler.Key = CoroutineExceptionHandler
}
