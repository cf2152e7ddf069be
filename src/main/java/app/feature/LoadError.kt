package app.feature

/** Why the list could not be loaded. */
data class LoadError(val cause: Throwable)
