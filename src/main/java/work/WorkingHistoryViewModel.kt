package work

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import history.HistoryRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import pageviewmodel.FlowPageViewModel

/** The working history dialog of the onboarding history step: a company name and a position. */
class WorkingHistoryViewModel(private val repository: HistoryRepository) : ViewModel() {
    enum class Action { DismissKeyboard, CloseDialog }

    data class State(
        val companyName: String = "",
        val position: String = "",
        val companyNameLeft: Boolean = false,
        val isLoading: Boolean = false,
    ) {
        val isAddingCompleted: Boolean get() = companyName.isNotBlank() && position.isNotBlank() && !isLoading

        /** The company name field was left empty: it is required. */
        val showsCompanyNameError: Boolean get() = companyNameLeft && companyName.isBlank()
    }

    private val mutableState = MutableLiveData<State>()
    val state: LiveData<State> = mutableState

    private val actions = FlowPageViewModel.Events()
    val actionFlowable: LiveData<Any> = actions

    private val requests = CompositeDisposable()

    private val current: State get() = mutableState.value ?: State()

    /** Publishes the first state before the dialog observes it. */
    fun prepare() {
        if (mutableState.value == null) mutableState.value = State()
    }

    fun updateCompanyName(text: String) {
        mutableState.value = current.copy(companyName = text)
    }

    fun updatePosition(text: String) {
        mutableState.value = current.copy(position = text)
    }

    fun companyNameFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) mutableState.value = current.copy(companyNameLeft = true)
    }

    fun dismissKeyboard() {
        actions.value = Action.DismissKeyboard
    }

    fun cancel() {
        actions.value = Action.CloseDialog
    }

    /** Saves the entry; the dialog closes once it is saved, and can try again if it fails. */
    fun add() {
        val state = current
        if (!state.isAddingCompleted) return
        mutableState.value = state.copy(isLoading = true)
        requests.add(
            repository.addWorkingHistory(state.companyName.trim(), state.position.trim()).subscribe(
                { actions.value = Action.CloseDialog },
                { mutableState.value = current.copy(isLoading = false) },
            )
        )
    }

    override fun onCleared() = requests.clear()
}
