package core

/**
 * The app's own failure (R8 merged the app's exception classes): an unexpected state with its
 * reason code, or a failure with a message and cause.
 */
class AppException : RuntimeException {
    constructor(recoverable: Boolean, code: Int) : super("Unexpected state ($code)")

    constructor(code: Int, cause: Throwable) : super(cause.message, cause)

    constructor(message: String, cause: Throwable) : super(message, cause)
}
