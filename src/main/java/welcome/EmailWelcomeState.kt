package welcome

/** The e-mail welcome screen's state: the address signed up with and whether its password is being set. */
data class EmailWelcomeState(val email: String, val isProcessing: Boolean)
