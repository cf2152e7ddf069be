package app.feature

/** The state of the connections list. */
sealed interface ListState
