/*
 * Email-flow action carrying the first name the user entered.
 */
package app.onboarding

data class SetFirstName(val firstName: String) : EmailAction()
