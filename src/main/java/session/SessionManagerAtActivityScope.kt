package session

/** The signed-in session as the onboarding screens get it injected; the app's session store. */
typealias SessionManagerAtActivityScope = app.auth.SessionStore
