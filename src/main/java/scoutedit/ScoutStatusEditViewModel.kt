package scoutedit

import androidx.lifecycle.M_2
import androidx.lifecycle.ViewModel
import app.graphql.schema.ScoutStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import scoutstate.ScoutStatusSelected

/** The scout status editor: the statuses offered and the one chosen. */
class ScoutStatusEditViewModel : ViewModel() {
    private val states = MutableStateFlow(ScoutStatusState(ScoutStatus.entries.filter { it != ScoutStatus.UNKNOWN__ }, null))

    val uiState: StateFlow<ScoutStatusState> get() = states

    /** The same state as observable data, for the callers that read it once. */
    val state = M_2<ScoutStatusState>(0).apply { value = states.value }

    fun setScoutStatus(status: ScoutStatus) {
        val next = states.value.copy(selected = status)
        states.value = next
        state.j(next)
    }

    fun dispatch(action: ScoutStatusSelected) = setScoutStatus(action.scoutStatus)
}
