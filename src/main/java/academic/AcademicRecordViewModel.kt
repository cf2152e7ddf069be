package academic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import history.HistoryRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import pageviewmodel.FlowPageViewModel

/**
 * The academic record dialog of the onboarding history step: the record's end date, entered as a
 * year and a day. The dialog reports only that a field changed; the fields' text comes through
 * [endDateYear] and [endDateDay] (set by the dialog's base).
 */
class AcademicRecordViewModel(private val repository: HistoryRepository) : ViewModel() {
    enum class Action { DismissKeyboard, CloseDialog }

    data class State(
        val year: Int? = null,
        val day: Int? = null,
        val dayLeft: Boolean = false,
        val isLoading: Boolean = false,
    ) {
        val isAddingCompleted: Boolean get() = year != null && day != null && !isLoading

        /** The day field was left without a valid day (1 to 31). */
        val showsDayError: Boolean get() = dayLeft && day == null
    }

    private val mutableState = MutableLiveData<State>()
    val state: LiveData<State> = mutableState

    private val actions = FlowPageViewModel.Events()
    val actionFlowable: LiveData<Any> = actions

    private val requests = CompositeDisposable()

    private val current: State get() = mutableState.value ?: State()

    var endDateYear: String = ""
        set(value) {
            field = value
            endDateYearChanged()
        }

    var endDateDay: String = ""
        set(value) {
            field = value
            endDateDayChanged()
        }

    /** Publishes the first state before the dialog observes it. */
    fun prepare() {
        if (mutableState.value == null) mutableState.value = State()
    }

    /** A year of four digits. */
    fun endDateYearChanged() {
        mutableState.value = current.copy(year = endDateYear.trim().takeIf { it.length == 4 }?.toIntOrNull())
    }

    fun endDateDayChanged() {
        mutableState.value = current.copy(day = endDateDay.trim().toIntOrNull()?.takeIf { it in 1..31 })
    }

    fun endDateDayFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) mutableState.value = current.copy(dayLeft = true)
    }

    fun dismissKeyboard() {
        actions.value = Action.DismissKeyboard
    }

    fun cancel() {
        actions.value = Action.CloseDialog
    }

    /** Saves the record; the dialog closes once it is saved, and can try again if it fails. */
    fun add() {
        val state = current
        if (!state.isAddingCompleted) return
        mutableState.value = state.copy(isLoading = true)
        requests.add(
            repository.addAcademicRecord(state.year!!, state.day!!).subscribe(
                { actions.value = Action.CloseDialog },
                { mutableState.value = current.copy(isLoading = false) },
            )
        )
    }

    override fun onCleared() = requests.clear()
}
