package async

/** No request has been made yet. */
object Uninitialized : Async<Nothing>()
