package profilestate

/** The request for the profile failed (no connection, or the server refused it). */
data class RequestError(
    val cause: Throwable? = null,
) : ProfileTabError()
