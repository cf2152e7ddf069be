/*
 * A login outcome holding an email and a formatted name.
 */
package app.onboarding

data class SignedUp(
    val email: String,
    val formattedName: String,
) : LoginOutcome()
