package app.profile.state

/** Loaded, with nothing to show; message says why. */
data class LoadStateEmpty(val message: String) : LoadState
