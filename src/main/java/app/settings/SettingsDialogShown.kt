package app.settings

/** Shows the dialog that asks whether to leave without saving. */
data object SettingsDialogShown : SettingsMutation
