package app.login

/** The typed e-mail changed. */
data class ButtonVariantSpec(val email: String) : LoginMutation()
