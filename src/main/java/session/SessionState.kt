package session

/**
 * The state of the signed-in session, one instance for the life of the application graph.
 */
class SessionState
