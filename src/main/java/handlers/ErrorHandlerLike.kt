package handlers

/** The global handler of errors no subscriber could take. */
fun interface ErrorHandlerLike {
    fun accept(error: Throwable)
}
