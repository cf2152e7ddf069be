/*
 * A ProfileMutation that carries the about field's error, null when valid.
 */
package app.profile.edit

data class AboutErrorChanged(val value: String?) : ProfileMutation
