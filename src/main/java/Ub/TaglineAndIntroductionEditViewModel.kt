/*
 * Keeps the tagline and introduction editor's state in a StateFlow seeded from the own profile;
 * each of the three update methods rewrites it and recomputes isSubmitEnabled. edit, called
 * directly or through dispatch, sends the current values only while that flag is set, then signals
 * submitted.
 */
package Ub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.graphql.schema.PrivacyStatus
import app.profile.edit.OwnProfileEdits
import app.profile.edit.ProfileEditRequest
import app.profile.event.TaglineEditAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Edits the own profile's tagline, introduction and the introduction's privacy status, starting
 * from the saved values. edit() hands the change to OwnProfileEdits and then reports on
 * [submitted].
 */
class TaglineAndIntroductionEditViewModel : ViewModel() {
    /**
     * Snapshot of the saved values, taken at construction; withSubmitEnabled compares every edit
     * against it.
     */
    private val saved = OwnProfileEdits.profile.value

    private val state = MutableStateFlow(
        TaglineAndIntroductionEditUiState(
            tagline = saved.tagline,
            introduction = saved.introduction,
            introductionPrivacyStatus = saved.introductionPrivacyStatus,
            privacyStatusAllowedValues = saved.privacyStatusAllowedValues,
            requestingCompanyNames = saved.requestingCompanyNames,
            isSubmitEnabled = false,
        ),
    )
    /**
     * Buffered, so the focus event queued in init waits for the view's collector.
     */
    private val events = Channel<TaglineAndIntroductionEditUiEvent>(Channel.BUFFERED)
    /**
     * Conflated, so repeated completions collapse into one pending signal.
     */
    private val submissions = Channel<Unit>(Channel.CONFLATED)

    val uiState: StateFlow<TaglineAndIntroductionEditUiState> = state.asStateFlow()
    val uiEvent: Flow<TaglineAndIntroductionEditUiEvent> = events.receiveAsFlow()
    val submitted: Flow<Unit> = submissions.receiveAsFlow()

    init {
        // Only an empty tagline decides this; an empty introduction does not focus anything.
        if (saved.tagline.isEmpty()) {
            events.trySend(TaglineAndIntroductionEditUiEvent.FocusTaglineInput)
        }
    }

    fun updateTagline(tagline: String) {
        state.update { it.copy(tagline = tagline).withSubmitEnabled() }
    }

    fun updateIntroduction(introduction: String) {
        state.update { it.copy(introduction = introduction).withSubmitEnabled() }
    }

    fun updatePrivacyStatus(privacyStatus: PrivacyStatus) {
        state.update { it.copy(introductionPrivacyStatus = privacyStatus).withSubmitEnabled() }
    }

    fun edit() {
        // The values are captured before launching, so typing during the request does not change
        // what is sent.
        val current = state.value
        if (!current.isSubmitEnabled) return
        viewModelScope.launch {
            OwnProfileEdits.submit(
                ProfileEditRequest.TaglineAndIntroduction(
                    tagline = current.tagline,
                    introduction = current.introduction,
                    introductionPrivacyStatus = current.introductionPrivacyStatus,
                ),
            )
            // Reached only once submit has returned without throwing.
            submissions.send(Unit)
        }
    }

    /**
     * Every action other than Save is ignored.
     */
    fun dispatch(action: TaglineEditAction) {
        if (action == TaglineEditAction.Save) edit()
    }

    /**
     * Any one of the three fields differing enables submitting. Example: with a saved tagline
     * "Hi", typing "Hi!" enables it, and deleting the "!" disables it again if the introduction
     * and status still match.
     */
    private fun TaglineAndIntroductionEditUiState.withSubmitEnabled() = copy(
        isSubmitEnabled = tagline != saved.tagline ||
            introduction != saved.introduction ||
            introductionPrivacyStatus != saved.introductionPrivacyStatus,
    )
}
