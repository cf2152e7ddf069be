package scoutedit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.M_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.callback.AppComponent
import app.callback.graphqlClient
import app.graphql.schema.ScoutStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import graphql.PartialUpdateUserPreferenceMutation
import kotlinx.coroutines.launch
import scoutstate.ScoutStatusSelected

/**
 * The scout status editor: the statuses offered and the one chosen, at first the saved one (the
 * argument "scoutStatus", a ScoutStatus name, when there is one); a chosen one is saved to the
 * signed-in user's preference (a refused one is unchosen again).
 */
class ScoutStatusEditViewModel(application: Application, arguments: SavedStateHandle) : AndroidViewModel(application) {
    // The app component's GraphQL client (the default view-model factory hands only the application in).
    private val client = ((application as Ue.b_2).e() as AppComponent).graphqlClient

    private val states = MutableStateFlow(ScoutStatusState(ScoutStatus.entries.filter { it != ScoutStatus.UNKNOWN__ }, arguments.get<String>("scoutStatus")?.let(ScoutStatus::valueOf)))

    val uiState: StateFlow<ScoutStatusState> get() = states

    /** The same state as observable data, for the callers that read it once. */
    val state = M_2<ScoutStatusState>(0).apply { value = states.value }

    fun setScoutStatus(status: ScoutStatus) {
        val previous = states.value
        val chosen = previous.copy(selected = status)
        show(chosen)
        viewModelScope.launch {
            runCatching { client.execute(PartialUpdateUserPreferenceMutation(mapOf("scoutStatus" to status.rawValue))) }
                .onFailure { if (states.value === chosen) show(previous) }
        }
    }

    private fun show(next: ScoutStatusState) {
        states.value = next
        state.j(next)
    }

    fun dispatch(action: ScoutStatusSelected) = setScoutStatus(action.scoutStatus)
}
