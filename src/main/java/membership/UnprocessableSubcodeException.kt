package membership

import network.NetworkException

/** A 422 refusal whose error body carries subcode 471; the cause is the HTTP error. */
class UnprocessableSubcodeException(cause: Throwable) : NetworkException(cause.message, cause)
