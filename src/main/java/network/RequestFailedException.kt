package network

/** A request that failed before a usable response: no connection, a timeout or a body that did not decode. */
class RequestFailedException(cause: Throwable) : NetworkException(cause.message, cause)
