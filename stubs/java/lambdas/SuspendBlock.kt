// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (internal to the Kotlin runtime) under
// the name the app's decompiled suspend lambdas extend: a continuation whose body is the subclass's
// invokeSuspend state machine. When the body finishes (or throws) without suspending after a
// resume, the completion is resumed with its outcome. observe() runs a fresh copy of the block as
// a suspending call.
package lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import results.ResultChecks

abstract class SuspendBlock(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<*>?,
) : Continuation<Any?> {

    abstract fun create(o: Any?, continuation: Continuation<*>): Continuation<*>

    abstract fun invokeSuspend(o: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(result.fold({ it }, { ResultChecks.Failure(it) }))
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        @Suppress("UNCHECKED_CAST")
        (completion as Continuation<Any?>).resumeWith(outcome)
    }

    /** Runs this block, from its start, as a call of the calling coroutine. */
    suspend fun observe(): Any? = suspendCoroutineUninterceptedOrReturn { caller ->
        (create(Unit, caller) as SuspendBlock).invokeSuspend(Unit)
    }
}
