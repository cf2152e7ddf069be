package app.login

/** Cancels the social sign-in: the provider's session is revoked. */
object CancelAction : LoginAction()
