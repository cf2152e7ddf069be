package http

/** A call that the server answered with HTTP status [code]. */
class HttpStatusError(val code: Int, message: String? = null) : Exception(message ?: "HTTP $code")
