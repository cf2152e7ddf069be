// Stand-in for com.google.android.gms.tasks.Tasks (Play services tasks are not served) under the
// name the remote config setup calls, with the small Task it hands out: a task is complete once its
// result or failure is set, and continuations run on their executor when it succeeds.
package tasks

import java.util.concurrent.Callable
import java.util.concurrent.Executor

object TaskUtils {
    class Task<T> {
        private var complete = false
        private var result: T? = null
        private var failure: Exception? = null
        private val onSuccess = ArrayList<Pair<Executor, (T?) -> Unit>>()

        val isComplete: Boolean
            @Synchronized get() = complete

        val exception: Exception?
            @Synchronized get() = failure

        fun setResult(value: T?) {
            val listeners = synchronized(this) {
                check(!complete) { "Task is already complete" }
                complete = true
                result = value
                ArrayList(onSuccess).also { onSuccess.clear() }
            }
            listeners.forEach { (executor, listener) -> executor.execute { listener(value) } }
        }

        fun setException(e: Exception) {
            synchronized(this) {
                check(!complete) { "Task is already complete" }
                complete = true
                failure = e
                onSuccess.clear()
            }
        }

        /** A task that completes with what continuation returns once this one succeeds. */
        fun <R> continueOnSuccess(executor: Executor, continuation: (T?) -> Task<R>): Task<R> {
            val next = Task<R>()
            addOnSuccess(executor) { value ->
                try {
                    val chained = continuation(value)
                    chained.addOnSuccess(DirectRun) { next.setResult(it) }
                    chained.failure?.let { next.setException(it) }
                } catch (e: Exception) {
                    next.setException(e)
                }
            }
            failure?.let { next.setException(it) }
            return next
        }

        private fun addOnSuccess(executor: Executor, listener: (T?) -> Unit) {
            val value = synchronized(this) {
                if (!complete) {
                    onSuccess.add(executor to listener)
                    return
                }
                if (failure != null) {
                    return
                }
                result
            }
            executor.execute { listener(value) }
        }
    }

    private object DirectRun : Executor {
        override fun execute(command: Runnable) {
            command.run()
        }
    }

    @JvmStatic
    fun forResult(value: Any?): Task<Any?> = Task<Any?>().also { it.setResult(value) }

    /** Runs callable on executor and completes the returned task with its result or failure. */
    @JvmStatic
    fun <T> call(executor: Executor, callable: Callable<T>): Task<T> {
        val task = Task<T>()
        executor.execute {
            try {
                task.setResult(callable.call())
            } catch (e: Exception) {
                task.setException(e)
            }
        }
        return task
    }
}
