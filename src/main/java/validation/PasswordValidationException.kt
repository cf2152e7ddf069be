package validation

/** The password given to sign up with is too weak. */
class PasswordValidationException : IllegalArgumentException()
