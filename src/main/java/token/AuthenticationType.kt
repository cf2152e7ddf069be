package token

/** The stored authentication type; the same values as the login method. */
typealias AuthenticationType = app.auth.LoginMethod
