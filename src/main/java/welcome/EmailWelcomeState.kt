package welcome

/** The e-mail welcome screen's state: the address entered and whether it is being sent. */
data class EmailWelcomeState(val email: String, val isProcessing: Boolean)
