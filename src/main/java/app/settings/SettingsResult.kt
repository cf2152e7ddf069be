/*
 * Carries the id the saver returned for the saved entry.
 */
package app.settings

data class SettingsResult(val value: String?) : SettingsMutation
