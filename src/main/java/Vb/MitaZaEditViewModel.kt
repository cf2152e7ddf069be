package Vb

import androidx.lifecycle.ViewModel
import app.experience.share.ExperienceItem
import app.experience.share.Item
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.VisualType
import app.profile.edit.MitaZaEditState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The visual output editor: the form being edited, the pickers it asks for, and [submitted] once
 * the output was saved or deleted.
 */
class MitaZaEditViewModel : ViewModel() {
    enum class Picker { IMAGE, START_DATE, END_DATE }

    private val state = MutableStateFlow(MitaZaEditState(MitaZaEditState.Form(emptyList())))
    private val pickers = MutableSharedFlow<Picker>(extraBufferCapacity = 1)
    private val done = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val uiState: StateFlow<MitaZaEditState> get() = state

    /** The picker the screen should open (the image picker answers with addImageUri). */
    val pickerRequests: SharedFlow<Picker> get() = pickers

    val submitted: SharedFlow<Unit> get() = done

    private fun edit(change: (MitaZaEditState.Form) -> MitaZaEditState.Form) =
        state.update { it.copy(form = change(it.form ?: MitaZaEditState.Form(emptyList()))) }

    fun addImageUri(uri: String) = edit { it.copy(displayItems = it.displayItems + Item(uri, uri, VisualType.IMAGE)) }

    fun onDeleteImage(id: String) = edit { form -> form.copy(displayItems = form.displayItems.filterNot { it.id == id }) }

    fun selectImage() {
        pickers.tryEmit(Picker.IMAGE)
    }

    fun selectStartDate() {
        pickers.tryEmit(Picker.START_DATE)
    }

    fun selectEndDate() {
        pickers.tryEmit(Picker.END_DATE)
    }

    fun updateTitle(text: String) = edit { it.copy(title = text) }

    fun updateUrl(text: String) = edit { it.copy(url = text) }

    fun updateDescription(text: String) = edit { it.copy(description = text) }

    fun updateExperience(experience: ExperienceItem) = edit { it.copy(experience = experience) }

    fun updatePrivacyStatus(status: PrivacyStatus) = edit { it.copy(privacyStatus = status) }

    /** Saves the output if the form can be saved. */
    fun save() {
        if (state.value.form?.canSave == true) done.tryEmit(Unit)
    }

    fun delete() {
        done.tryEmit(Unit)
    }
}
