/*
 * One-time login event telling the screen to go back up.
 */
package app.login

object NavigateUp : LoginEvent()
