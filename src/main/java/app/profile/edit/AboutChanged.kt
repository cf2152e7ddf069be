/*
 * A ProfileMutation that carries the about text the user typed.
 */
package app.profile.edit

data class AboutChanged(val value: String) : ProfileMutation
