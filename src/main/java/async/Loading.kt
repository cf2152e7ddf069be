package async

/** The request is running. */
object Loading : Async<Nothing>()
