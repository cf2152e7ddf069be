// Stand-in for Play Core's Task under its minified name l6.p_2: completes once with a result or
// an exception; f(executor, listener) is addOnSuccessListener, which runs the listener on the
// executor once the task has succeeded (at once if it already has).
package l6

import java.util.concurrent.Executor

class p_2 {
    private val lock = Any()
    private var complete = false
    private var result: Any? = null
    private var exception: Exception? = null
    private val successListeners = ArrayList<Pair<Executor, e_2<Any?>>>()

    val isComplete: Boolean
        get() = synchronized(lock) { complete }

    val isSuccessful: Boolean
        get() = synchronized(lock) { complete && exception == null }

    fun getException(): Exception? = synchronized(lock) { exception }

    fun getResult(): Any? = synchronized(lock) {
        check(complete) { "Task is not yet complete" }
        exception?.let { throw RuntimeException(it) }
        result
    }

    fun trySetResult(value: Any?): Boolean {
        val listeners = synchronized(lock) {
            if (complete) return false
            complete = true
            result = value
            ArrayList(successListeners).also { successListeners.clear() }
        }
        listeners.forEach { (executor, listener) -> executor.execute { listener.onSuccess(value) } }
        return true
    }

    fun trySetException(e: Exception): Boolean = synchronized(lock) {
        if (complete) return false
        complete = true
        exception = e
        successListeners.clear()
        true
    }

    fun f(executor: Executor, listener: e_2<Any?>): p_2 {
        val value: Any?
        synchronized(lock) {
            if (!complete) {
                successListeners.add(Pair(executor, listener))
                return this
            }
            if (exception != null) return this
            value = result
        }
        executor.execute { listener.onSuccess(value) }
        return this
    }
}
