package app.profile.data

import java.io.IOException

/** A call that did not reach the server. */
class ConnectionException(cause: Throwable) : IOException(cause.message, cause)
