package app.auth

/** A sign-in step failed. */
class AuthException : Exception {
    constructor(message: String) : super(message)

    constructor(cause: Throwable) : super(cause)
}
