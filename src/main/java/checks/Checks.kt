package checks

/** Precondition checks that fail with the given message. */
object Checks {
    @JvmStatic
    fun checkState(condition: Boolean, message: String) {
        check(condition) { message }
    }

    @JvmStatic
    fun <T : Any> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
