package errors

import java.io.IOException
import retrofit2.HttpException

/** Which errors may pass when the same request is made again: a failed connection or a server error. */
object ErrorClassifier {
    @JvmStatic
    fun isRetryable(error: Throwable): Boolean = error is IOException || (error is HttpException && error.code() >= 500)
}
