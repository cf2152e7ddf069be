/*
 * Emitted after a successful save, or on Discard, to end editing.
 */
package app.settings

data object SettingsFinished : SettingsMutation
