package app.login

/** The user confirmed the typed e-mail; a valid one is checked against the registered accounts. */
object EmailNextClick : LoginAction()
