/*
 * A ProfileMutation that carries the location text the user typed.
 */
package app.profile.edit

data class LocationChanged(val value: String) : ProfileMutation
