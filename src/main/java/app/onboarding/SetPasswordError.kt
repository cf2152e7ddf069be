/*
 * Email-flow action carrying a password error, which may be null.
 */
package app.onboarding

data class SetPasswordError(val error: Throwable?) : EmailAction()
