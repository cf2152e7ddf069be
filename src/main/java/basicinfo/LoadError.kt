package basicinfo

/** The request did not get through (no connection, time-out). */
data class LoadError(
    val cause: Throwable? = null,
) : BasicInfoError()
