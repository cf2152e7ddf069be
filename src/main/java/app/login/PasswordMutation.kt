package app.login

/** The create-profile state changes under the name the password mutations extend. */
typealias PasswordMutation = CreateProfilePartialState
