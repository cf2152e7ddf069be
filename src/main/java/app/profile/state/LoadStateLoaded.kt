package app.profile.state

/** Loaded, with the items to show. */
data class LoadStateLoaded(val items: List<Any>) : LoadState
