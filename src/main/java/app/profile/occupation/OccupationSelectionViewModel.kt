package app.profile.occupation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import resource.Failure
import resource.Loading
import resource.Resource

/** The occupation type selection's state: the types to choose from, the chosen one and the save. */
class OccupationSelectionViewModel : ViewModel() {
    private val mutableState = MutableLiveData(State(Loading, null, Resource.Success(Unit)))
    val state: LiveData<State> get() = mutableState

    fun dispatch(action: SelectionAction) {
        val current = mutableState.value!!
        mutableState.value = when (action) {
            is SelectOccupationType -> current.copy(selectedOccupationType = action.occupationType)
            // Loading and saving the types are OccupationTypeViewModel's work; this store keeps the choice.
            LoadOccupationTypes, FetchOccupation -> current
        }
    }

    fun handleResult(result: UpdateResult) {
        val current = mutableState.value!!
        mutableState.value = when (result) {
            is UpdateError -> current.copy(updatingState = Failure(result.error, null))
            OccupationTypeUpdated -> current.copy(updatingState = Resource.Success(Unit))
        }
    }
}
