/*
 * Emitted by Load with the loaded details, or EMPTY for new entries.
 */
package app.settings

import app.store.SceneDetails

data class SettingsDetailsChanged(val value: SceneDetails?) : SettingsMutation
