package app.profile.state

/** A load is running. */
class LoadStateLoading : LoadState
