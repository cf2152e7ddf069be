package occupationui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.graphql.schema.OccupationType2
import app.profile.edit.OwnProfileEdits
import app.profile.edit.ProfileEditRequest
import com.milarex.android.visit.R

/**
 * The onboarding occupation step: the main occupation categories, of which the user picks one
 * (tapping the chosen one again unpicks it); submitting saves it to the profile.
 */
class OccupationSelectionViewModel(application: Application) : AndroidViewModel(application) {
    private val mutableState = MutableLiveData(OccupationSelectionState(isLoading = true))
    val state: LiveData<OccupationSelectionState> = mutableState

    val isNextEnabled: LiveData<Boolean> = mutableState.map { state -> state.occupations.any { it.isSelected } }

    private val mutableCompleted = MutableLiveData<Unit>()
    val completed: LiveData<Unit> = mutableCompleted

    fun dispatch(action: StartupAction) = retry()

    /** Lists the occupations again, keeping the choice. */
    fun retry() {
        val chosen = selected() ?: OwnProfileEdits.profile.value.occupationType
        mutableState.value = OccupationSelectionState(CATEGORIES.map { OccupationChoice(it, label(it), it == chosen) })
    }

    fun toggleOccupation(occupation: OccupationChoice) {
        val current = mutableState.value ?: return
        mutableState.value = current.copy(occupations = current.occupations.map {
            it.copy(isSelected = it.type == occupation.type && !occupation.isSelected)
        })
    }

    fun submit() {
        val chosen = selected() ?: return
        OwnProfileEdits.submit(ProfileEditRequest.OccupationType(chosen))
        mutableCompleted.value = Unit
    }

    private fun selected(): OccupationType2? = mutableState.value?.occupations?.firstOrNull { it.isSelected }?.type

    private fun label(type: OccupationType2): String = getApplication<Application>().getString(
        when (type) {
            OccupationType2.ENGINEER -> R.string.occupation_type_engineer
            OccupationType2.DESIGNER -> R.string.occupation_type_designer
            OccupationType2.PRODUCT_MANAGER -> R.string.occupation_type_product_manager
            OccupationType2.SALES -> R.string.occupation_type_sales
            OccupationType2.MARKETING -> R.string.occupation_type_marketing
            OccupationType2.CORPORATE -> R.string.occupation_type_corporate
            else -> R.string.occupation_type_others
        },
    )

    companion object {
        /** The main categories, in display order. */
        val CATEGORIES = listOf(
            OccupationType2.ENGINEER,
            OccupationType2.DESIGNER,
            OccupationType2.PRODUCT_MANAGER,
            OccupationType2.SALES,
            OccupationType2.MARKETING,
            OccupationType2.CORPORATE,
            OccupationType2.OTHERS,
        )
    }
}
