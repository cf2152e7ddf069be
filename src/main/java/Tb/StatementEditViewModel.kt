/*
 * Keeps the statement editor's state in a StateFlow seeded from the own profile; the update
 * methods rewrite it and recompute isSubmitEnabled against the seeded values. submit, called
 * directly or through dispatch, sends a request only while that flag is set.
 */
package Tb

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.graphql.schema.PrivacyStatus
import app.profile.edit.OwnProfileEdits
import app.profile.edit.ProfileEditRequest
import app.profile.event.StatementEditAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Edits the own profile's statement and its privacy status, starting from the saved values. A
 * submission hands the change to OwnProfileEdits and then reports on [submitted].
 */
class StatementEditViewModel : ViewModel() {
    /**
     * Read once, when the view model is built; every later comparison uses this same baseline.
     */
    private val saved = OwnProfileEdits.profile.value

    private val state = MutableStateFlow(
        StatementEditUiState(
            statement = saved.statement,
            privacyStatus = saved.statementPrivacyStatus,
            privacyStatusAllowedValues = saved.privacyStatusAllowedValues,
            requestingCompanyNames = saved.requestingCompanyNames,
            isSubmitEnabled = false,
        ),
    )
    /**
     * Buffered, so the trySend in init is held until the view starts collecting; no collector is
     * needed at construction.
     */
    private val events = Channel<StatementEditUiEvent>(Channel.BUFFERED)
    /**
     * Conflated: several completions before the view collects arrive as a single signal, and send
     * never suspends.
     */
    private val submissions = Channel<Unit>(Channel.CONFLATED)

    val uiState: StateFlow<StatementEditUiState> = state.asStateFlow()
    val uiEvent: Flow<StatementEditUiEvent> = events.receiveAsFlow()
    val submitted: Flow<Unit> = submissions.receiveAsFlow()

    init {
        if (saved.statement.isEmpty()) {
            events.trySend(StatementEditUiEvent.FocusStatementInput)
        }
    }

    fun updateStatement(statement: String) {
        state.update { it.copy(statement = statement).withSubmitEnabled() }
    }

    fun updatePrivacyStatus(privacyStatus: PrivacyStatus) {
        state.update { it.copy(privacyStatus = privacyStatus).withSubmitEnabled() }
    }

    fun submit() {
        val current = state.value
        // Nothing is sent for unchanged values, for example after the text is typed and then
        // reverted to the saved statement.
        if (!current.isSubmitEnabled) return
        viewModelScope.launch {
            // Signals only after submit returns; if submit throws, submitted receives nothing.
            OwnProfileEdits.submit(ProfileEditRequest.Statement(current.statement, current.privacyStatus))
            submissions.send(Unit)
        }
    }

    fun dispatch(action: StatementEditAction) {
        if (action == StatementEditAction.Save) submit()
    }

    /**
     * Example: with a saved statement "a" and status S, typing "ab" enables submitting, and typing
     * back to "a" disables it again unless the status was changed.
     */
    private fun StatementEditUiState.withSubmitEnabled() = copy(
        isSubmitEnabled = statement != saved.statement || privacyStatus != saved.statementPrivacyStatus,
    )
}
