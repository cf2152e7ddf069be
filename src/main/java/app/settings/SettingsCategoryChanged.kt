/*
 * Emitted for ChangeCategory with the new category, which may be null.
 */
package app.settings

data class SettingsCategoryChanged(val value: String?) : SettingsMutation
