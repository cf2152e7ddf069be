/*
 * An email action carrying the email string to set.
 */
package app.onboarding

data class SetEmail(
    val email: String,
) : EmailAction()
