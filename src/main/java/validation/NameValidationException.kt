package validation

/** The first or last name given to sign up with is blank. */
class NameValidationException : IllegalArgumentException()
