package app.feature

/** Loads the connection requests again from the first page. */
object ReloadConnectionRequests
