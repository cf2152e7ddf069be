package session

/** The signed-in session (its token and user id); the app's session store. */
typealias SessionManager = app.auth.SessionStore
