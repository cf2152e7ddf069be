// Stand-in for RxJava's ExceptionHelper.wrapOrThrow under an invented name: an Error is thrown as it
// is, a RuntimeException returned, any other exception returned wrapped in a RuntimeException.
package rxutil

object Errors {
    @JvmStatic
    fun wrapOrThrow(error: Throwable): RuntimeException {
        if (error is Error) throw error
        return error as? RuntimeException ?: RuntimeException(error)
    }
}
