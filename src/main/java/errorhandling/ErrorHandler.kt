package errorhandling

/** Told when an operation failed (null: no particular error). */
fun interface ErrorHandler {
    fun onError(error: Throwable?)
}
