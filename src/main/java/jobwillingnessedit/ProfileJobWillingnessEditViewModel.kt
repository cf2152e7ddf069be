/*
 * Keeps the editor's state in a MutableStateFlow seeded from a snapshot of OwnProfileEdits.profile
 * taken at construction. The two select methods each replace one choice, and isSubmitEnabled is
 * derived from every state change. submit, or dispatch with Save, launches the save. Completion
 * goes through a conflated channel, so each signal reaches one collector.
 */
package jobwillingnessedit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.edit.OwnProfileEdits
import app.profile.edit.ProfileEditRequest
import app.profile.event.JobWillingnessEditAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import schema.JobWillingnessStatus

/**
 * Edits the own profile's job willingness, starting from the saved values. Submitting needs both
 * choices made and one of them changed; a submission hands the change to OwnProfileEdits and then
 * reports on [completed].
 */
class ProfileJobWillingnessEditViewModel : ViewModel() {
    /**
     * Read once. Later profile changes neither move this baseline nor the starting state.
     * willingness stays null if either choice is UNKNOWN__.
     */
    private val saved = OwnProfileEdits.profile.value.let { profile ->
        val known = profile.careerChangeWillingness != JobWillingnessStatus.UNKNOWN__ &&
            profile.sideJobWillingness != JobWillingnessStatus.UNKNOWN__
        JobWillingnessEditUiState(
            careerChangeWillingness = profile.careerChangeWillingness,
            sideJobWillingness = profile.sideJobWillingness,
            willingness = if (known) JobWillingness(profile.careerChangeWillingness, profile.sideJobWillingness) else null,
        )
    }
    private val mutableState = MutableStateFlow(saved)
    private val completions = Channel<Unit>(Channel.CONFLATED)

    val state: StateFlow<JobWillingnessEditUiState> = mutableState.asStateFlow()

    /**
     * Emits only when the answer flips. Picking a new status and then the saved one again gives
     * true, then false.
     */
    val isSubmitEnabled: Flow<Boolean> = mutableState.map { it.canSubmit() }.distinctUntilChanged()

    val completed: Flow<Unit> = completions.receiveAsFlow()

    fun onCareerChangeWillingnessSelected(status: JobWillingnessStatus) {
        mutableState.update { it.copy(careerChangeWillingness = status) }
    }

    fun onSideJobWillingnessSelected(status: JobWillingnessStatus) {
        mutableState.update { it.copy(sideJobWillingness = status) }
    }

    /**
     * The state is read before launching, so the pair that is saved is the one that passed the
     * check.
     */
    fun submit() {
        val current = mutableState.value
        if (!current.canSubmit()) return
        viewModelScope.launch {
            OwnProfileEdits.submit(
                ProfileEditRequest.JobWillingness(current.careerChangeWillingness, current.sideJobWillingness),
            )
            // Sent only after submit returns. CONFLATED keeps just the latest signal, so send
            // never waits for a collector.
            completions.send(Unit)
        }
    }

    /**
     * Every action other than Save is ignored.
     */
    fun dispatch(action: JobWillingnessEditAction) {
        if (action == JobWillingnessEditAction.Save) submit()
    }

    /**
     * Compares the whole state with the snapshot, but the select methods never change willingness,
     * so in effect the two choices are compared. Saved (A, B) with career changed to C is enabled
     * when neither value is UNKNOWN__.
     */
    private fun JobWillingnessEditUiState.canSubmit() =
        careerChangeWillingness != JobWillingnessStatus.UNKNOWN__ &&
            sideJobWillingness != JobWillingnessStatus.UNKNOWN__ &&
            this != saved
}
