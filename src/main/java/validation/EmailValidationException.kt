package validation

/** The e-mail given to sign up with is not a valid address. */
class EmailValidationException : IllegalArgumentException()
