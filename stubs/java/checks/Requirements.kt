// Stand-in for com.google.android.gms.common.internal.Preconditions under the name AppComponent's
// sign-in setup calls. Note the argument order of checkArgument: message first, then the condition.
package checks

object Requirements {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T {
        if (value == null) {
            throw NullPointerException("null reference")
        }
        return value
    }

    @JvmStatic
    fun checkNotEmpty(value: String?): String {
        if (value.isNullOrEmpty()) {
            throw IllegalArgumentException("Given String is empty or null")
        }
        return value
    }

    @JvmStatic
    fun checkArgument(message: Any, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(message.toString())
        }
    }
}
