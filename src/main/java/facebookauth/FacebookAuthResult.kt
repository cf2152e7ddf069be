package facebookauth

/** How a Facebook sign-in ended. */
sealed interface FacebookAuthResult
