package facebookauth

/** The sign-in failed. */
data class FacebookAuthFailure(val error: Throwable) : FacebookAuthResult
