/*
 * Turns one SettingsAction into the SettingsMutation values it causes and emits them to the
 * collector. Load and Save wrap their remote call in loading or saving flags, and any failure
 * other than cancellation becomes a message. Field edits each emit one mutation. Close, Discard
 * and DismissMessage map to the dialog, finishing and clearing the message.
 */
package app.settings

import app.profile.data.RemoteEventSource
import app.store.ActionStore
import app.store.SceneDetails
import app.ui.UserMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** Runs one settings action of [store] and emits the mutations it causes. */
class SettingsActionBlock(
    private val action: SettingsAction,
    private val store: ActionStore,
    continuation: Continuation<*>?,
) : suspend (FlowCollector<SettingsMutation>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SettingsMutation>) {
        // A snapshot taken once; the mutations emitted below do not change it while this block
        // runs.
        val state = store.currentState() as SettingsState
        // The entry is read through the first event source and saved through the second.
        val loader = store.secondDependency as RemoteEventSource
        // The store's fourth dependency is used as the saver.
        val saver = store.fourthDependency as RemoteEventSource
        when (action) {
            SettingsAction.Load -> {
                val entryId = state.source.entryId
                // With no entryId the editor starts a new entry: EMPTY details, with no loading
                // flags emitted.
                if (entryId == null) {
                    collector.emit(SettingsDetailsChanged(SceneDetails.EMPTY))
                    return
                }
                collector.emit(SettingsLoading(true))
                try {
                    collector.emit(SettingsDetailsChanged(loader.load(entryId)))
                } catch (e: CancellationException) {
                    // Rethrown so that a cancelled coroutine stops here instead of showing an
                    // error message.
                    throw e
                } catch (e: Exception) {
                    collector.emit(SettingsMessage(UserMessage.from(e)))
                }
                // Reached after either success or the error message, so the loading flag always
                // clears.
                collector.emit(SettingsLoading(false))
            }
            is SettingsAction.ChangeName -> {
                collector.emit(SettingsNameChanged(action.value))
                // The suggestion lookup follows the typed text.
                @Suppress("UNCHECKED_CAST")
                (store.extra as MutableStateFlow<String>).value = action.value
            }
            is SettingsAction.PickSuggestion -> collector.emit(SettingsSuggestionSelected(action.suggestion))
            is SettingsAction.ChangeDescription -> collector.emit(SettingsDescriptionChanged(action.value))
            is SettingsAction.ChangeCategory -> collector.emit(SettingsCategoryChanged(action.value))
            is SettingsAction.ChangeStartDate -> collector.emit(SettingsStartDateChanged(action.value))
            is SettingsAction.ChangeEndDate -> collector.emit(SettingsEndDateChanged(action.value))
            is SettingsAction.ChangeLocation -> collector.emit(SettingsLocationChanged(action.value))
            is SettingsAction.ChangeCapacity -> collector.emit(SettingsCapacityChanged(action.value))
            is SettingsAction.ChangeNote -> collector.emit(SettingsNoteChanged(action.value))
            SettingsAction.Save -> {
                // Nothing to save before the entry is loaded, or while a save runs.
                val details = state.details ?: return
                // Checked against the snapshot, so a save already in progress blocks a second one.
                if (state.isSaving) return
                collector.emit(SettingsSaving(true))
                try {
                    // The entryId may be null for a new entry; the saver's returned id becomes the
                    // state's result.
                    collector.emit(SettingsResult(saver.save(state.source.entryId, details)))
                    collector.emit(SettingsSaving(false))
                    // Finishing comes only after the result is stored and the saving flag is
                    // cleared.
                    collector.emit(SettingsFinished)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // On failure the saving flag is cleared before the message, and the editor
                    // stays open.
                    collector.emit(SettingsSaving(false))
                    collector.emit(SettingsMessage(UserMessage.from(e)))
                }
            }
            // Close only asks; finishing without saving needs Discard.
            SettingsAction.Close -> collector.emit(SettingsDialogShown)
            SettingsAction.Discard -> collector.emit(SettingsFinished)
            SettingsAction.DismissMessage -> collector.emit(SettingsMessage(null))
        }
    }
}
