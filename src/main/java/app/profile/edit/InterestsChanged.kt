/*
 * A ProfileMutation that carries a new interest list, which may be null.
 */
package app.profile.edit

data class InterestsChanged(val value: List<String>?) : ProfileMutation
