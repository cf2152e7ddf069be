package app.settings.source

/** What the settings editor opens: the entry with [entryId], or a new entry when it is null. */
data class SettingsSource(val entryId: String?)
