package basicinfo

/** The server answered with an error. */
data class ServerError(
    val message: String? = null,
) : BasicInfoError()
