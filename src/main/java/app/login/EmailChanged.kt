/*
 * Login action carrying new e-mail text from the sign-in screen.
 */
package app.login

data class EmailChanged(val email: String) : LoginAction()
