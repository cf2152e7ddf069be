package app.store

import app.onboarding.SceneSource
import app.ui.UserMessage

/**
 * The scene editor's state. [details] stays null until the entry is loaded; [result] is the id of
 * the saved entry.
 */
data class SceneState(
    val source: SceneSource,
    val isLoading: Boolean,
    val message: UserMessage?,
    val details: SceneDetails?,
    val suggestions: List<SceneSuggestion>,
    val isSaving: Boolean,
    val isDialogShown: Boolean,
    val result: String?,
    val isFinished: Boolean,
)
