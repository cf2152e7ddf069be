/*
 * Emitted true when a save starts and false when it ends.
 */
package app.settings

data class SettingsSaving(val value: Boolean) : SettingsMutation
