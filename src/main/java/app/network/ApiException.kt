package app.network

/** A request the server answered with an error; [code] is its HTTP status. */
class ApiException(val code: Int, message: String?, cause: Throwable? = null) : Exception(message, cause)
