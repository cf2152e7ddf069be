package app.settings

import app.settings.source.SettingsSource
import app.store.SceneDetails
import app.store.SceneSuggestion
import app.ui.UserMessage

/**
 * The settings editor's state. [details] stays null until the entry is loaded; [result] is the id
 * of the saved entry.
 */
data class SettingsState(
    val source: SettingsSource,
    val isLoading: Boolean,
    val message: UserMessage?,
    val details: SceneDetails?,
    val suggestions: List<SceneSuggestion>,
    val isSaving: Boolean,
    val isDialogShown: Boolean,
    val result: String?,
    val isFinished: Boolean,
)
