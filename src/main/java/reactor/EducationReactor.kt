package reactor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Drives the education modal: what it says and whether it is shown. The modal is hidden at first;
 * show() brings it up once it is composed and dismiss() takes it down when the user confirms.
 */
class EducationReactor(title: String, message: String, confirmLabel: String) {

    data class State(
        val visible: Boolean,
        val title: String,
        val message: String,
        val confirmLabel: String,
    )

    private val mutableState = MutableStateFlow(State(false, title, message, confirmLabel))

    val state: StateFlow<State> = mutableState.asStateFlow()

    fun initialState(): State = mutableState.value

    fun show() {
        mutableState.update { it.copy(visible = true) }
    }

    fun dismiss() {
        mutableState.update { it.copy(visible = false) }
    }
}
