/*
 * Carries a new list of scene suggestions for the settings state.
 */
package app.settings

import app.store.SceneSuggestion

data class SettingsSuggestions(val value: List<SceneSuggestion>) : SettingsMutation
