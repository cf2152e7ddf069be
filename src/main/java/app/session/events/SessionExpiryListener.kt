package app.session.events

/** Told when the server has rejected the user's session for good (a 401 no token refresh could fix). */
fun interface SessionExpiryListener {
    fun onSessionExpired()
}
