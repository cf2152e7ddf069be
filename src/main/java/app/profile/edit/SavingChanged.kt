/*
 * A ProfileMutation carrying one Boolean: whether a save is under way.
 */
package app.profile.edit

data class SavingChanged(val value: Boolean) : ProfileMutation
