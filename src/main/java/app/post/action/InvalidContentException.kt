package app.post.action

/** A post body that cannot be read: an unknown format, or a body its parser rejects. */
class InvalidContentException(cause: Throwable) : Exception(cause.message, cause)
