package googlesignin

/** The user backed out of the Google sign-in. */
class SignInCancelledException : Exception("Google sign-in cancelled")
