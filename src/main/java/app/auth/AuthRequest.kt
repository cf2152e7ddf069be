package app.auth

/** An access token as it is stored and sent. */
data class AuthRequest(val token: String) {
    val value: String
        get() = token

    /** The token as a request's Authorization header carries it after "Bearer ". */
    val accessToken: String
        get() = token
}
