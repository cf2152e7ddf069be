package flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.milarex.android.visit.navigation.VisitDestination.FlowProfile.Item
import flowprofile.FlowProfileStart
import pageviewmodel.FlowPageViewModel

/**
 * The profile completion flow, shared by its host fragment and every page: which pages it has,
 * which one is shown, and the page changes the host carries out.
 */
class FlowViewModel : ViewModel() {
    data class State(val items: List<Item>, val current: Item?)

    sealed interface Event {
        data class ShowPage(val item: Item) : Event
        data object Finished : Event
        data class Failed(val error: Throwable) : Event
    }

    var state = State(emptyList(), null)
        private set

    private val eventData = FlowPageViewModel.Events()
    val events: LiveData<Any> get() = eventData

    /** Starts the flow if it has no pages yet (a view model created after the process died). */
    fun subscribe() {
        if (state.items.isEmpty()) start()
    }

    fun dispatch(action: Any) {
        when (action) {
            FlowProfileStart -> start()
            is FlowErrorAction -> eventData.value = Event.Failed(action.error)
            else -> throw IllegalArgumentException("Unknown flow action: $action")
        }
    }

    /** A page reports that it is the one on screen (also after going back to it). */
    fun onPageShown(item: Item) {
        state = state.copy(current = item)
    }

    /** Moves to the page after the current one, or ends the flow after the last. */
    fun next() {
        val index = state.items.indexOf(state.current)
        val nextItem = state.items.getOrNull(index + 1)
        if (nextItem == null) eventData.value = Event.Finished else show(nextItem)
    }

    private fun start() {
        state = State(Item.entries.toList(), null)
        show(state.items.first())
    }

    private fun show(item: Item) {
        state = state.copy(current = item)
        eventData.value = Event.ShowPage(item)
    }
}
