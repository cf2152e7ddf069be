package profilestate

/** Loading failed for a reason the app does not know. */
data class UnknownError(
    val cause: Throwable? = null,
) : ProfileTabError()
