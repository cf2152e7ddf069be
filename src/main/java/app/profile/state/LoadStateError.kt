package app.profile.state

/** The load failed. */
data class LoadStateError(val error: Throwable) : LoadState
