/*
 * A login outcome that wraps the throwable stored with it.
 */
package app.onboarding

data class Error(
    val throwable: Throwable,
) : LoginOutcome()
