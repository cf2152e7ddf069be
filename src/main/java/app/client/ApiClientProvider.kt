package app.client

/** The session store, as the API clients take their access token from it. */
typealias ApiClientProvider = app.auth.SessionStore
