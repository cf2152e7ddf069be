/*
 * Runs one SceneAction against the store's current SceneState and emits the SceneMutation values
 * it causes, which the store reduces. Load and Save call the RemoteEventSource held as the store's
 * secondDependency. Each sets a loading or saving flag around the call and turns a failure into a
 * message. Editing actions map one to one onto update mutations, and ChangeName also feeds the
 * store's extra text flow.
 */
package app.store

import app.profile.data.RemoteEventSource
import app.ui.UserMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** Runs one scene action of [store] and emits the mutations it causes. */
class SceneActionBlock(
    private val action: SceneAction,
    private val store: ActionStore,
    continuation: Continuation<*>?,
) : suspend (FlowCollector<SceneMutation>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SceneMutation>) {
        // The state is read once at the start, so the checks below see it as it was when the
        // action began, not as later mutations change it.
        val state = store.currentState() as SceneState
        val events = store.secondDependency as RemoteEventSource
        when (action) {
            SceneAction.Load -> {
                val entryId = state.source.entryId
                if (entryId == null) {
                    // A null entry id means a new entry: empty details, with no loading flag and
                    // no server call.
                    collector.emit(SetDetails(SceneDetails.EMPTY))
                    return
                }
                collector.emit(SetLoading(true))
                // On a failure the message is shown, the loading flag is still cleared below, and
                // the details keep their earlier value.
                try {
                    collector.emit(SetDetails(events.load(entryId)))
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the action stops it instead of showing a
                    // message.
                    throw e
                } catch (e: Exception) {
                    collector.emit(SetMessage(UserMessage.from(e)))
                }
                collector.emit(SetLoading(false))
            }
            is SceneAction.ChangeName -> {
                collector.emit(UpdateName(action.value))
                // The suggestion lookup follows the typed text.
                @Suppress("UNCHECKED_CAST")
                (store.extra as MutableStateFlow<String>).value = action.value
            }
            is SceneAction.PickSuggestion -> collector.emit(SelectSuggestion(action.suggestion))
            is SceneAction.ChangeDescription -> collector.emit(UpdateDescription(action.value))
            is SceneAction.ChangeCategory -> collector.emit(UpdateCategory(action.value))
            is SceneAction.ChangeStartDate -> collector.emit(UpdateStartDate(action.value))
            is SceneAction.ChangeEndDate -> collector.emit(UpdateEndDate(action.value))
            is SceneAction.ChangeNote -> collector.emit(UpdateNote(action.value))
            SceneAction.Save -> {
                // Nothing to save before the entry is loaded, or while a save runs.
                val details = state.details ?: return
                if (state.isSaving) return
                collector.emit(SetSaving(true))
                try {
                    // On success the saved id goes into result, saving is cleared, and then Finish
                    // follows; a failure skips Finish and leaves the editor open with a message.
                    collector.emit(SetResult(events.save(state.source.entryId, details)))
                    collector.emit(SetSaving(false))
                    collector.emit(Finish)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    collector.emit(SetSaving(false))
                    collector.emit(SetMessage(UserMessage.from(e)))
                }
            }
            // Close only asks first; Discard is what finishes without saving.
            SceneAction.Close -> collector.emit(ShowDialog)
            SceneAction.Discard -> collector.emit(Finish)
            SceneAction.DismissMessage -> collector.emit(SetMessage(null))
        }
    }
}
