package googleauth

/** How a Google sign-in ended. */
sealed interface GoogleAuthResult
