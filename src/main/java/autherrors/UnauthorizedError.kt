package autherrors

/** The server no longer accepts the stored token. */
class UnauthorizedError(cause: Throwable) : Exception(cause.message, cause)
