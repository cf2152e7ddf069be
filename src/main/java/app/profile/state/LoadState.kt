package app.profile.state

/** The load state of a list screen: idle, loading, loaded (with items or empty) or failed. */
sealed interface LoadState
