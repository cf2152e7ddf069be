/*
 * Create-profile state change that shows or hides the create-profile button.
 */
package app.login

data class SetCreateProfileButtonVisible(val isVisible: Boolean) : CreateProfilePartialState()
