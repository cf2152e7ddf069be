/*
 * Holds the interest screen's state in one LiveData of InterestState, and every write copies the
 * current value with one field changed, so stateFlow, state and selectionState all see each
 * change. subscribe (or prepareState) starts the load of offered interests: the interests state
 * goes from Unset or Failure to Loading, then to loaded or failed. toggle (or dispatch) and
 * showMore change only the selection or the showAll flag. submit sends the selected ids; finished
 * then becomes true, while skip sets it false. Pending requests sit in one CompositeDisposable
 * that is cleared with the view model.
 */
package app.interest

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import api.VisitApi
import app.callback.AppComponent
import entities.Interest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import loadable.CountryEntityModel
import loadable.Failure
import loadable.Loading
import loadable.Unset

/**
 * Interest selection: loads the offered interests once, toggles selections and saves them. Saving,
 * or skipping, is reported through [selectedSkipButtonEvent] (true when saved).
 */
class InterestViewModel(application: Application) : AndroidViewModel(application) {
    /** The app component's REST API (the default view-model factory hands only the application in). */
    private val api = ((application as Ue.b_2).e() as AppComponent).firebaseApiProvider.get() as VisitApi

    private val mutableState = MutableLiveData(InterestState())
    val stateFlow: LiveData<InterestState> = mutableState
    val state: LiveData<InterestState> = mutableState

    /** The selected interests. */
    val selectionState: LiveData<List<Interest>> = mutableState.map { it.selected }

    private val finished = MutableLiveData<Boolean>()
    val selectedSkipButtonEvent: LiveData<Boolean> = finished

    private val requests = CompositeDisposable()

    /**
     * Falls back to a fresh InterestState when the LiveData holds none, so every copy has a base.
     */
    private val current: InterestState
        get() = mutableState.value ?: InterestState()

    /** Loads the interests unless they are loaded or loading. */
    fun subscribe() {
        // Only Unset or Failure starts a request, so repeated calls during or after a load do
        // nothing, while a call after a failure retries.
        if (current.interests != Unset && current.interests !is Failure) return
        mutableState.value = current.copy(interests = Loading)
        // Results are observed on the main thread because setting LiveData.value is only allowed
        // there; each callback copies current as it is then, so selections made during the load
        // are kept.
        requests.add(
            api.getInterests().observeOn(AndroidSchedulers.mainThread()).subscribe(
                { mutableState.value = current.copy(interests = CountryEntityModel(it)) },
                { mutableState.value = current.copy(interests = Failure(it)) },
            )
        )
    }

    fun prepareState() = subscribe()

    fun dispatch(action: SelectInterest) = toggle(action.interest)

    fun toggle(interest: Interest) {
        val selected = current.selected
        // Example: with [a, b] selected, toggling b gives [a] and toggling c gives [a, b, c].
        mutableState.value = current.copy(selected = if (interest in selected) selected - interest else selected + interest)
    }

    fun showMore() {
        mutableState.value = current.copy(showAll = true)
    }

    /** Saves the selection once enough interests are selected. */
    fun submit() {
        // Read once, so the check and the ids sent come from the same state.
        val state = current
        if (!state.canSubmit) return
        // A failed save turns interests into Failure instead of touching finished, which also lets
        // subscribe load again.
        requests.add(
            api.updateInterests(state.selected.map { it.id }).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { finished.value = true },
                { mutableState.value = current.copy(interests = Failure(it)) },
            )
        )
    }

    fun skip() {
        finished.value = false
    }

    /**
     * Disposes pending requests, so their callbacks no longer write to this view model's LiveData.
     */
    override fun onCleared() = requests.clear()

    companion object {
        const val MIN_SELECTION = 3
        const val PAGE_SIZE = 20
    }
}
