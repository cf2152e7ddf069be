package numberoutput

import androidx.lifecycle.ViewModel
import app.experience.share.ExperienceItem
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.UnitSelection
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The number output editor: the form being edited, the units offered, the pickers it asks for,
 * and [saved] once the output was saved or deleted.
 */
class NumberOutputViewModel : ViewModel() {
    enum class Picker { START_DATE, END_DATE, UNIT }

    data class Form(
        val start: String = "",
        val end: String = "",
        val clientName: String = "",
        val title: String = "",
        val description: String = "",
        val experience: ExperienceItem? = null,
        val privacyStatus: PrivacyStatus = PrivacyStatus.EVERYONE,
        val unit: UnitSelection? = null,
    ) {
        val canSave: Boolean get() = title.isNotBlank() && unit != null
    }

    private val form = MutableStateFlow(Form())
    private val unitList = MutableStateFlow<List<UnitSelection>>(emptyList())
    private val pickers = MutableSharedFlow<Picker>(extraBufferCapacity = 1)
    private val done = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val formState: StateFlow<Form> get() = form
    val units: StateFlow<List<UnitSelection>> get() = unitList
    val pickerRequests: SharedFlow<Picker> get() = pickers
    val saved: SharedFlow<Unit> get() = done

    /** The units the user may pick from. */
    fun setUnits(units: List<UnitSelection>) {
        unitList.value = units
    }

    /** Text of a field, by the editor's field index: 0 start, 1 end, 2 client name, 3 title, 4 description. */
    fun updateText(field: Int, text: String) = form.update {
        when (field) {
            0 -> it.copy(start = text)
            1 -> it.copy(end = text)
            2 -> it.copy(clientName = text)
            3 -> it.copy(title = text)
            4 -> it.copy(description = text)
            else -> throw IllegalArgumentException("Number output field $field")
        }
    }

    fun updateExperience(experience: ExperienceItem) = form.update { it.copy(experience = experience) }

    fun updatePrivacyStatus(status: PrivacyStatus) = form.update { it.copy(privacyStatus = status) }

    fun selectUnit(unit: UnitSelection) = form.update { it.copy(unit = unit) }

    fun requestPicker(picker: Picker) {
        pickers.tryEmit(picker)
    }

    fun save() {
        if (form.value.canSave) done.tryEmit(Unit)
    }

    fun delete() {
        done.tryEmit(Unit)
    }
}
