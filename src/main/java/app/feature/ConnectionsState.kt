package app.feature

/** A state of a connections list that pages its items (ListStateBase). */
abstract class ConnectionsState
