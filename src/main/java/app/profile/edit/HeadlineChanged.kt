/*
 * A ProfileMutation that carries a new headline, which may be null.
 */
package app.profile.edit

data class HeadlineChanged(val value: String?) : ProfileMutation
