package async

/** The progress of a request: not started, running, done with a value, or failed. */
sealed class Async<out T> {
    data class Success<out T>(val value: T) : Async<T>()

    data class Fail(val error: Throwable) : Async<Nothing>()
}
