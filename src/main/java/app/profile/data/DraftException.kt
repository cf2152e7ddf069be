package app.profile.data

/** Loading a post from the server failed. */
class DraftException(cause: Throwable) : Exception(cause.message, cause)
