package app.login

/** Signed up: the onboarding steps start. */
object StartOnboarding : LoginEvent()
