/*
 * A ProfileMutation that carries the name field's error, null when valid.
 */
package app.profile.edit

data class NameErrorChanged(val value: String?) : ProfileMutation
