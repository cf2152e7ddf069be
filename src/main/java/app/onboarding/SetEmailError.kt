/*
 * An email action carrying an email error value that may be null.
 */
package app.onboarding

data class SetEmailError(
    val error: EmailError?,
) : EmailAction()
