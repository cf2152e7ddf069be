/*
 * Emitted for ChangeDescription, carrying the description text exactly as typed.
 */
package app.settings

data class SettingsDescriptionChanged(val value: String) : SettingsMutation
