package googleauth

/** Signed in: result is the ID token. */
data class GoogleAuthSuccess(val result: String) : GoogleAuthResult
