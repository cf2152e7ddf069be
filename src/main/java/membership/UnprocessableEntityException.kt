package membership

import network.NetworkException

/** A request the server refused with 422 Unprocessable Entity; the cause is the HTTP error. */
class UnprocessableEntityException(cause: Throwable) : NetworkException(cause.message, cause)
