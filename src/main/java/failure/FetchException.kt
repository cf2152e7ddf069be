package failure

/** Loading a page failed; [kind] says which load (2: the notification page), [cause] is the original error. */
class FetchException(val kind: Int, message: String, cause: Throwable) : Exception(message, cause)
