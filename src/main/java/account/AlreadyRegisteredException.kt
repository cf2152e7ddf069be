package account

/** The credential (or email) already belongs to another account. */
class AlreadyRegisteredException(cause: Throwable) : Exception(cause.message, cause)
