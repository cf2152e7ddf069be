package app.settings

import app.store.SceneSuggestion
import java.time.LocalDate

/** What the settings editor's screen asks its store to do. */
sealed interface SettingsAction {
    /** Loads the entry the source names, or starts an empty one. */
    data object Load : SettingsAction

    data class ChangeName(val value: String) : SettingsAction

    data class PickSuggestion(val suggestion: SceneSuggestion) : SettingsAction

    data class ChangeDescription(val value: String) : SettingsAction

    data class ChangeCategory(val value: String?) : SettingsAction

    data class ChangeStartDate(val value: LocalDate?) : SettingsAction

    data class ChangeEndDate(val value: LocalDate?) : SettingsAction

    data class ChangeLocation(val value: String) : SettingsAction

    data class ChangeCapacity(val value: Int?) : SettingsAction

    data class ChangeNote(val value: String) : SettingsAction

    data object Save : SettingsAction

    /** The user wants to leave: asks first. */
    data object Close : SettingsAction

    /** The user confirmed leaving without saving. */
    data object Discard : SettingsAction

    data object DismissMessage : SettingsAction
}
