package builders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

/** Runs a coroutine body to its end on the calling thread (runBlocking) and gives its result. */
object CoroutineStarter {
    @JvmStatic
    fun start(scope: CoroutineScope, context: CoroutineContext, lazy: Boolean, block: suspend (CoroutineScope) -> Any?): Result =
        Result(runBlocking(context) { block(this) })

    class Result(@JvmField val value: Any?)
}
