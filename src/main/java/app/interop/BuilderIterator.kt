/*
 * Turns a suspending builder block into an Iterator: yield stores a value, marks it ready and
 * suspends the block, and hasNext resumes the saved continuation until a value is ready or the
 * block ends through resumeWith. hasNext returns false while nextStep is null, so the caller sets
 * it to the block's first continuation before iterating.
 */
package app.interop

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The iterator of a sequence builder: nextStep runs the builder block until its next yield, whose
 * value the iterator then returns.
 */
class BuilderIterator : Iterator<Any?>, Continuation<Unit> {
    var nextStep: Continuation<Unit>? = null
    private var nextValue: Any? = null
    private var ready = false
    private var done = false

    suspend fun yield(value: Any?) {
        nextValue = value
        ready = true
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            nextStep = continuation
            // Reporting suspension returns control to the resume call in hasNext, which then sees
            // ready set.
            COROUTINE_SUSPENDED
        }
    }

    override fun hasNext(): Boolean {
        while (!ready && !done) {
            val step = nextStep ?: return false
            nextStep = null
            step.resumeWith(Result.success(Unit))
        }
        return ready
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        return nextValue
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) {
        // A failure thrown by the block is rethrown here, out of hasNext's resume call.
        result.getOrThrow()
        done = true
    }
}
