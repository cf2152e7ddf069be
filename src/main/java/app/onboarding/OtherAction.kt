package app.onboarding

/** The dialog's other button: sign up with the e-mail entered instead of logging in. */
object OtherAction : QueryKey()
