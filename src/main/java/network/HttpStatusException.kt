package network

/** A response with an error status; body is the response body as text. */
class HttpStatusException(
    cause: Throwable,
    val statusCode: Int,
    val body: String,
) : NetworkException("HTTP $statusCode", cause)
