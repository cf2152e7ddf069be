/*
 * A ProfileMutation that carries the form built from the loaded profile.
 */
package app.profile.edit

data class FormLoaded(val form: ProfileForm) : ProfileMutation
