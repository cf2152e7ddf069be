package app.onboarding

/** The dialog's main button: check the e-mail, then log in or sign up with it. */
object EmailPasswordAction : QueryKey()
