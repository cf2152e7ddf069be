package occupationui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import api.VisitApi
import app.callback.AppComponent
import com.milarex.android.visit.data.api.entity.v2.OccupationTypeApiEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The onboarding occupation step: the occupation types the server offers, of which the user picks
 * one (tapping the chosen one again unpicks it); submitting saves it to the profile on the server.
 */
class OccupationSelectionViewModel(application: Application) : AndroidViewModel(application) {
    /** The app component's REST API (the default view-model factory hands only the application in). */
    private val api = ((application as Ue.b_2).e() as AppComponent).firebaseApiProvider.get() as VisitApi

    private val mutableState = MutableLiveData(OccupationSelectionState(isLoading = true))
    val state: LiveData<OccupationSelectionState> = mutableState

    val isNextEnabled: LiveData<Boolean> = mutableState.map { state -> !state.isLoading && state.occupations.any { it.isSelected } }

    private val mutableCompleted = MutableLiveData<Unit>()
    val completed: LiveData<Unit> = mutableCompleted

    private val requests = CompositeDisposable()

    private val current: OccupationSelectionState get() = mutableState.value ?: OccupationSelectionState()

    fun dispatch(action: StartupAction) = retry()

    /** Loads the occupation types again, keeping the choice; after a failure the list stays empty until a retry. */
    fun retry() {
        val chosen = selected()
        mutableState.value = OccupationSelectionState(isLoading = true)
        requests.add(
            api.getProjectFilterItemsState().observeOn(AndroidSchedulers.mainThread()).subscribe(
                { items -> mutableState.value = OccupationSelectionState(items.occupationTypes.map { OccupationChoice(it, it == chosen) }) },
                { mutableState.value = OccupationSelectionState() },
            )
        )
    }

    fun toggleOccupation(occupation: OccupationChoice) {
        mutableState.value = current.copy(occupations = current.occupations.map {
            it.copy(isSelected = it.type == occupation.type && !occupation.isSelected)
        })
    }

    /** Saves the chosen type; [completed] fires once the server took it, a failure lets the user submit again. */
    fun submit() {
        val chosen = selected() ?: return
        mutableState.value = current.copy(isLoading = true)
        requests.add(
            api.updateOccupationType(chosen.id).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    mutableState.value = current.copy(isLoading = false)
                    mutableCompleted.value = Unit
                },
                { mutableState.value = current.copy(isLoading = false) },
            )
        )
    }

    private fun selected(): OccupationTypeApiEntity? = mutableState.value?.occupations?.firstOrNull { it.isSelected }?.type

    override fun onCleared() = requests.clear()
}
