package app.profile.data

import network.HttpStatusException

/** The server refused the message (HTTP 422); [message] is the server's own explanation. */
class MessageRejectedException(message: String, cause: HttpStatusException) : Exception(message, cause)
