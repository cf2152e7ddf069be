/*
 * Email-flow action carrying the password, which may be null here.
 */
package app.onboarding

data class SetPassword(val password: String?) : EmailAction()
