/*
 * Emitted for ChangeLocation, carrying the location text exactly as typed.
 */
package app.settings

data class SettingsLocationChanged(val value: String) : SettingsMutation
