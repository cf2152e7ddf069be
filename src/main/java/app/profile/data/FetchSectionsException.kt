package app.profile.data

/** Loading the discover sections failed; [cause] is the original error. */
class FetchSectionsException(message: String, cause: Throwable) : Exception(message, cause)
