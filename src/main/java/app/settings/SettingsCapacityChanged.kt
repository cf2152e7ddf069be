/*
 * Emitted for ChangeCapacity with the new capacity, which may be null.
 */
package app.settings

data class SettingsCapacityChanged(val value: Int?) : SettingsMutation
