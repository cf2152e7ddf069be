/*
 * A ProfileMutation that carries the name text the user typed.
 */
package app.profile.edit

data class NameChanged(val value: String) : ProfileMutation
