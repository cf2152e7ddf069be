package repository

/** The server refused an application because the user has reached the applications allowed for now. */
class ApplicationLimitException(message: String?) : Exception(message)
