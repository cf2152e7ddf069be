package app.login

/** The create-profile actions under the name the password actions extend. */
typealias PasswordAction = CreateProfileAction
