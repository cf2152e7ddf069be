package app.store

/** The signed-in session (tokens and user id). */
typealias SessionStore = app.auth.SessionStore
