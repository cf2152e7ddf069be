package app.ui

/** A short message shown to the user, e.g. in a snackbar. */
data class UserMessage(val text: String) {
    companion object {
        fun from(error: Throwable): UserMessage = UserMessage(error.message ?: error.javaClass.simpleName)
    }
}
