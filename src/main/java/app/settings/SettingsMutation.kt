package app.settings

/** A change of SettingsState. */
sealed interface SettingsMutation
