package app.profile.state

/** Nothing asked for yet. */
data object LoadStateIdle : LoadState
