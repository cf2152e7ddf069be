package history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import pageviewmodel.FlowPageViewModel

/**
 * The onboarding history step: it may move on once an entry (a working history or an academic
 * record) is saved and none is still saving.
 */
class HistoryViewModel(private val repository: HistoryRepository) : ViewModel() {
    data class State(val isLoading: Boolean, val canMoveToNextPage: Boolean)

    private val mutableState = MediatorLiveData<State>()
    val state: LiveData<State> = mutableState

    private val completed = FlowPageViewModel.Events()

    /** Fires once the user completes the step; the step's base goes on to the next step. */
    val stepCompleted: LiveData<Any> = completed

    private var prepared = false

    /** Starts following the saved entries (once). */
    fun prepare() {
        if (prepared) return
        prepared = true
        mutableState.addSource(repository.entries) { entries ->
            mutableState.value = State(entries.saving > 0, entries.added > 0 && entries.saving == 0)
        }
    }

    fun completeHistory() {
        if (state.value?.canMoveToNextPage == true) completed.value = Unit
    }
}
