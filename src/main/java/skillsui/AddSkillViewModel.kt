package skillsui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SessionStore
import app.callback.AppComponent
import app.callback.graphqlClient
import app.profile.edit.OwnProfileEdits
import app.profile.edit.ProfileEditRequest
import app.profile.event.AddSkillAction
import graphql.SuggestedSkillNamesQuery
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import uistate.AddSkillState

/**
 * The add skill dialog's logic. The skill names the server suggests for the signed-in user's profile
 * (suggestedSkillNames) that contain the typed text, all of them while nothing is typed, are offered
 * unless the profile already has that skill; Add submits the typed name through OwnProfileEdits and
 * closes the dialog.
 */
class AddSkillViewModel(application: Application) : AndroidViewModel(application) {
    private var query: String = ""
    private var suggested: List<String> = emptyList()
    private val mutableState = MutableStateFlow(AddSkillState(emptyList()))
    private val dismissals = Channel<Unit>(Channel.CONFLATED)
    private val focusRequests = Channel<Unit>(Channel.CONFLATED)

    val state: StateFlow<AddSkillState> = mutableState.asStateFlow()
    val dismiss: Flow<Unit> = dismissals.receiveAsFlow()

    /** Asks the view to focus the name input; sent once when the dialog opens. */
    val focusAction: Flow<Unit> = focusRequests.receiveAsFlow()

    init {
        focusRequests.trySend(Unit)
        val component = (application as Ue.b_2).e() as AppComponent
        viewModelScope.launch {
            val userId = (component.accountProvider.get() as SessionStore).getUserId().toString()
            suggested = runCatching { component.graphqlClient.execute(SuggestedSkillNamesQuery(userId)).data.names }.getOrDefault(emptyList())
            onQueryChanged(query)
        }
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
        suggested.filter { it.contains(query, ignoreCase = true) && !hasSkill(it) }

    private fun hasSkill(name: String): Boolean =
        OwnProfileEdits.profile.value.skills.orEmpty().any { it.name.equals(name, ignoreCase = true) }
}
