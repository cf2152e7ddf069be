package app.onboarding

/** The e-mail entered is not an address. */
class InvalidEmailError : EmailError()
