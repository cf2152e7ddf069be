package app.repository

/** The signed-in session. */
typealias SessionCache = app.session.SessionHolder
