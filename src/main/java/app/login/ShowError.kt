/*
 * Login event for a failed request; registered() sends it with the error.
 */
package app.login

data class ShowError(val throwable: Throwable) : LoginEvent()
