package app.feature

/** Loads the next page of connection requests. */
data object LoadMoreConnectionRequests
