package facebookauth

/** Signed in: result is the access token. */
data class FacebookAuthSuccess(val result: String) : FacebookAuthResult
