package app.store

import java.time.LocalDate

/** What the scene editor's screen asks its store to do. */
sealed interface SceneAction {
    /** Loads the entry the source names, or starts an empty one. */
    data object Load : SceneAction

    data class ChangeName(val value: String) : SceneAction

    data class PickSuggestion(val suggestion: SceneSuggestion) : SceneAction

    data class ChangeDescription(val value: String) : SceneAction

    data class ChangeCategory(val value: String?) : SceneAction

    data class ChangeStartDate(val value: LocalDate?) : SceneAction

    data class ChangeEndDate(val value: LocalDate?) : SceneAction

    data class ChangeNote(val value: String) : SceneAction

    data object Save : SceneAction

    /** The user wants to leave: asks first. */
    data object Close : SceneAction

    /** The user confirmed leaving without saving. */
    data object Discard : SceneAction

    data object DismissMessage : SceneAction
}
