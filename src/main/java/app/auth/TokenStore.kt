package app.auth

/** The store of the signed-in user's access token, which the Ktor clients' bearer auth reads and refreshes. */
typealias TokenStore = SessionStore
