package app.login

/** The entered e-mail belongs to an existing account; another one is asked for. */
object AlreadyRegistered : LoginMutation()
