package story

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import profile.StoryScreenState

/**
 * Holds the story screen's state. refresh loads the stories again with loadStories; follow runs
 * followAction. Both run in the view model's scope; a failed load keeps the stories shown.
 */
class StoryViewModel(
    private val loadStories: suspend () -> List<StoryScreenState.Story>,
    private val followAction: suspend () -> Unit,
) : ViewModel() {

    /** The current screen state and its updates. */
    class Store(initial: StoryScreenState) {
        private val state = MutableStateFlow(initial)

        fun getState(): Flow<StoryScreenState> = state

        fun currentState(): StoryScreenState = state.value

        fun update(newState: StoryScreenState) {
            state.value = newState
        }
    }

    val store = Store(StoryScreenState(emptyList()))

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            runCatching { loadStories() }.onSuccess { store.update(StoryScreenState(it)) }
        }
    }

    fun follow() {
        viewModelScope.launch {
            runCatching { followAction() }
        }
    }
}
