// Stand-in for Ktor's unwrapCancellationException under an invented name: unwrap(cause) is the first
// cause inside a chain of CancellationExceptions, or cause itself.
package errors

import java.util.concurrent.CancellationException

object Exceptions {
    @JvmStatic
    fun unwrap(cause: Throwable): Throwable {
        var current = cause
        while (current is CancellationException) {
            val inner = current.cause ?: break
            if (inner === current) break
            current = inner
        }
        return current
    }
}
