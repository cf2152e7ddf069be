package app.settings.changeemail

/**
 * The change-email dialog: the address typed, whether it is rejected as not an address, and the
 * address submitted (null until a valid one is).
 */
data class ChangeEmailState(
    val email: String = "",
    val isInvalid: Boolean = false,
    val submittedEmail: String? = null,
)
