/*
 * A login outcome holding an email, a password and a credential-used flag.
 */
package app.onboarding

data class LoggedIn(
    val email: String,
    val password: String,
    val isCredentialUsed: Boolean,
) : LoginOutcome()
