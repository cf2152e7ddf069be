package app.auth

/** The same type as token.TokenStatus. */
typealias TokenStatus = token.TokenStatus
