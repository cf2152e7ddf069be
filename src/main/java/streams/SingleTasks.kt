package streams

import io.reactivex.rxjava3.core.Single

/** A task that fails with [error]. */
object SingleTasks {
    @JvmStatic
    fun failed(error: Throwable): Single<Any> = Single.error(error)
}
