package app.session

/** The signed-in session's state: the same class as session.SessionState. */
typealias SessionState = session.SessionState
