/*
 * Email-flow action carrying the last name the user entered.
 */
package app.onboarding

data class SetLastName(val lastName: String) : EmailAction()
