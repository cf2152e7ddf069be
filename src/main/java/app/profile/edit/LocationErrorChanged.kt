/*
 * A ProfileMutation that carries the location field's error, null when valid.
 */
package app.profile.edit

data class LocationErrorChanged(val value: String?) : ProfileMutation
