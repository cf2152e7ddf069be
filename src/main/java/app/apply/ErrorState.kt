/*
 * Wraps a throwable as an apply error whose toString prints "Error(cause=...)".
 */
package app.apply

public data class ErrorState(
    val cause: Throwable,
) : ApplyError() {
    override fun toString(): String = "Error(cause=$cause)"
}
