/*
 * Emitted for PickSuggestion with the scene suggestion the user picked.
 */
package app.settings

import app.store.SceneSuggestion

data class SettingsSuggestionSelected(val selection: SceneSuggestion) : SettingsMutation
