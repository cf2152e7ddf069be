package panel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The panel's view model: an error action is kept in the state until the next load. */
class PanelViewModel : ViewModel() {
    private val states = MutableStateFlow(PanelState(emptyList(), null))
    val state: StateFlow<PanelState> get() = states

    fun dispatch(action: PanelErrorAction) {
        states.value = states.value.copy(error = action.error)
    }
}
