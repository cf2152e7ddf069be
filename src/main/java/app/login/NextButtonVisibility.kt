/*
 * Login mutation that shows or hides the e-mail next button.
 */
package app.login

data class NextButtonVisibility(val visible: Boolean) : LoginMutation()
