package app.onboarding

/** The e-mail field changed. */
data class UpdateEmail(val email: String) : QueryKey()
