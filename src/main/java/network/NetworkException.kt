package network

import java.io.IOException

/**
 * A failure of a request to the app's server: an error status ([HttpStatusException]), no usable
 * response ([RequestFailedException]) or an answer that could not be read
 * ([UnexpectedResponseException]).
 */
abstract class NetworkException(message: String?, cause: Throwable?) : IOException(message, cause)
