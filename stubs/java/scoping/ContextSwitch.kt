// Stand-in for kotlinx.coroutines.withContext as the app's decompiled suspend lambdas call it:
// runs the block (a suspend CoroutineScope.() -> T object) in the given context on behalf of the
// continuation; returns the result, or COROUTINE_SUSPENDED when the continuation will be resumed.
package scoping

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object ContextSwitch {
    @JvmStatic
    fun withDispatcher(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        val call: suspend () -> Any? = { withContext(context, body) }
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
