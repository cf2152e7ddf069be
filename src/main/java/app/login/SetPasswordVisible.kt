/*
 * Create-profile state change for whether the password shows in clear text.
 */
package app.login

data class SetPasswordVisible(val isVisible: Boolean) : CreateProfilePartialState()
