/*
 * Login action that hands a throwable from the sign-in screen over.
 */
package app.login

data class ErrorReceived(val error: Throwable) : LoginAction()
