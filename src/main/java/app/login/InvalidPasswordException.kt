package app.login

/** The password entered can't be used; the sign-up request is not sent. */
class InvalidPasswordException(message: String) : IllegalArgumentException(message)
