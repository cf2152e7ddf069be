package app.feature

/** Loads the first page of connection requests. */
object LoadConnectionRequests
