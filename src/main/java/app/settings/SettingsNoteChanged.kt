/*
 * Emitted for ChangeNote, carrying the note text exactly as typed.
 */
package app.settings

data class SettingsNoteChanged(val value: String) : SettingsMutation
