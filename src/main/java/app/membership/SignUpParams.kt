package app.membership

/** The e-mail and password a new account signs in with. */
data class SignUpParams(val email: String, val password: String)
