package app.feature

/** Loads the connection requests again after a failed load. */
data object RetryConnectionRequests
