package app.profile.data

/** A call the server answered with an error. */
typealias ApiException = app.network.ApiException
