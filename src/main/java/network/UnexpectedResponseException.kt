package network

/** The server answered, but with a body that could not be read; [cause] is the parse failure. */
class UnexpectedResponseException(cause: Throwable) : NetworkException(cause.message, cause)
