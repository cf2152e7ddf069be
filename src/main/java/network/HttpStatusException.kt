package network

import java.io.IOException

/** A response with an error status; body is the response body as text. */
class HttpStatusException(
    cause: Throwable,
    val statusCode: Int,
    val body: String,
) : IOException("HTTP $statusCode", cause)
