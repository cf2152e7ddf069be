// Stand-in for Play services' Preconditions and ApiExceptionUtil under an invented name:
// checkNotNull throws on null, fromStatus(status) is the exception of a failed status.
package apierrors

import com.google.android.gms.common.api.Status

object ApiExceptions {
    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException("null reference")
    }

    @JvmStatic
    fun fromStatus(status: Status): Exception = Exception("${status.statusCode}: ${status.statusMessage.orEmpty()}")
}
