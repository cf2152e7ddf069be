package skillsui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.edit.OwnProfileEdits
import app.profile.edit.ProfileEditRequest
import app.profile.event.AddSkillAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import uistate.AddSkillState

/**
 * The add skill dialog's logic. The typed name is offered as the suggestion unless the profile
 * already has that skill; Add submits it through OwnProfileEdits and closes the dialog.
 */
class AddSkillViewModel : ViewModel() {
    private var query: String = ""
    private val mutableState = MutableStateFlow(AddSkillState(emptyList()))
    private val dismissals = Channel<Unit>(Channel.CONFLATED)
    private val focusRequests = Channel<Unit>(Channel.CONFLATED)

    val state: StateFlow<AddSkillState> = mutableState.asStateFlow()
    val dismiss: Flow<Unit> = dismissals.receiveAsFlow()

    /** Asks the view to focus the name input; sent once when the dialog opens. */
    val focusAction: Flow<Unit> = focusRequests.receiveAsFlow()

    init {
        focusRequests.trySend(Unit)
    }

    fun onQueryChanged(query: String?) {
        this.query = query?.trim().orEmpty()
        mutableState.value = AddSkillState(suggestionsFor(this.query))
    }

    fun onCloseClicked() {
        dismissals.trySend(Unit)
    }

    fun dispatch(action: AddSkillAction) {
        if (action == AddSkillAction.Add) add()
    }

    private fun add() {
        val name = query
        if (name.isEmpty()) return
        viewModelScope.launch {
            if (!hasSkill(name)) OwnProfileEdits.submit(ProfileEditRequest.AddSkill(name))
            dismissals.send(Unit)
        }
    }

    private fun suggestionsFor(query: String): List<String> =
        if (query.isEmpty() || hasSkill(query)) emptyList() else listOf(query)

    private fun hasSkill(name: String): Boolean =
        OwnProfileEdits.profile.value.skills.orEmpty().any { it.name.equals(name, ignoreCase = true) }
}
