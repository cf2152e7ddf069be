package googleauth

/** The sign-in failed (a SignInCancelledException when the user backed out). */
data class GoogleAuthFailure(val error: Throwable) : GoogleAuthResult
