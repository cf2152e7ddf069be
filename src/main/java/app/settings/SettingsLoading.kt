/*
 * Emitted true before Load's remote fetch and false after it.
 */
package app.settings

data class SettingsLoading(val value: Boolean) : SettingsMutation
