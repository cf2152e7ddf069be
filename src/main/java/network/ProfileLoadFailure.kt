package network

/** The server refused a profile change (e.g. an e-mail address already in use). */
class ProfileLoadFailure(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
