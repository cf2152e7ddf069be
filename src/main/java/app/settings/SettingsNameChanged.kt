package app.settings

/** A typed name; it drops the picked suggestion. */
data class SettingsNameChanged(val value: String) : SettingsMutation
