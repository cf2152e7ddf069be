/*
 * Loads the signed-in user's profile once and builds the editable form from the output whose uuid
 * matches the navigation argument, or builds an empty create form. The form lives in a state flow
 * the fragment renders. Each setter copies the form with one value changed and does nothing before
 * the form loads. Picker requests, success and failure are one-shot events on shared flows with a
 * buffer of one. Save and delete each launch a request in viewModelScope and report the outcome on
 * saved or failed.
 */
package numberoutput

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.SessionStore
import app.callback.AppComponent
import app.callback.graphqlClient
import app.experience.share.CreateMode
import app.experience.share.Currency
import app.experience.share.EditMode
import app.experience.share.ExperienceItem
import app.experience.share.NoExperienceSelected
import app.experience.share.NumberOutputForm
import app.experience.share.ProfileFormYearMonthInput
import app.experience.share.YearMonthInput
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.UnitSelection
import app.profile.edit.EditableProfile
import com.apollographql.apollo3.api.toApollo
import graphql.ProfileByIdQuery
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The number output editor: the signed-in user's output of the "numberId" argument (a new one when
 * there is none) as a [NumberOutputForm], null until loaded; the units offered, the pickers it asks
 * for. Saving or deleting sends the form's request, and [saved] tells once the server holds it,
 * [failed] when it refuses (or the output cannot be loaded).
 */
class NumberOutputViewModel(application: Application, savedState: SavedStateHandle) : AndroidViewModel(application) {
    enum class Picker { START_DATE, END_DATE, UNIT }

    /**
     * These casts throw at construction if the application or its component is of another type.
     */
    private val component = (application as Ue.b_2).e() as AppComponent
    private val client = component.graphqlClient
    private val form = MutableStateFlow<NumberOutputForm?>(null)
    /**
     * With no collector, an emitted event is dropped. While a request is still buffered, tryEmit
     * fails and a further one is lost.
     */
    private val pickers = MutableSharedFlow<Picker>(extraBufferCapacity = 1)
    /**
     * emit does not wait for absent collectors, so saved and failed must be collected before a
     * request completes or its outcome is lost.
     */
    private val done = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val failures = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val formState: StateFlow<NumberOutputForm?> = form.asStateFlow()
    /**
     * A fixed list of the known units, so CollectUnits sets the enabled state only once.
     */
    val units: StateFlow<List<UnitSelection>> = MutableStateFlow(UnitSelection.knownValues())
    val pickerRequests: SharedFlow<Picker> get() = pickers
    val saved: SharedFlow<Unit> get() = done
    val failed: SharedFlow<Unit> get() = failures

    init {
        // This is null when no id was passed; then no stored output is expected to match, and a
        // create form is built.
        val uuid = savedState.get<String>("numberId")
        viewModelScope.launch {
            val userId = (component.accountProvider.get() as SessionStore).getUserId().toString()
            // A failed query or a missing user emits failed and leaves the form null, so the
            // editor stays unloaded.
            val user = runCatching { client.query(ProfileByIdQuery(userId)).user }.getOrNull() ?: return@launch failures.emit(Unit)
            val experiences = user.experienceChoices()
            val output = user.numberOutputs.firstOrNull { it.uuid == uuid }
            // A new output preselects the first experience offered, or none when the user has
            // none.
            form.value = if (output == null) {
                NumberOutputForm(
                    CreateMode, false, "", experiences.firstOrNull() ?: NoExperienceSelected, experiences, "", UnitSelection.NONE, null, null,
                    "", "", null, null, PrivacyStatus.EVERYONE, EditableProfile.SELECTABLE_PRIVACY_STATUSES,
                )
            } else {
                // The stored experience uuid is matched against the choices, falling back to
                // NoExperienceSelected; start and end become year-month inputs only when present.
                NumberOutputForm(
                    EditMode(output.uuid), false, output.title, experiences.firstOrNull { it.uuid == output.experienceUuid } ?: NoExperienceSelected,
                    experiences, output.figure, UnitSelection.safeValueOf(output.unit), output.customUnit, output.currency?.let(::Currency),
                    output.description, output.url, output.start?.let { ProfileFormYearMonthInput(it.year, it.month) },
                    output.end?.let { YearMonthInput(it.year, it.month) }, PrivacyStatus.safeValueOf(output.privacyStatus),
                    EditableProfile.SELECTABLE_PRIVACY_STATUSES,
                )
            }
        }
    }

    /** Text of a field, by the editor's field index: 0 title, 1 figure, 2 custom unit, 3 url, 4 description. */
    fun updateText(field: Int, text: String) = form.update {
        // Indexes follow OutputTextWatcher's field. update retries the copy if the form changed
        // meanwhile, and an unknown index throws.
        when (field) {
            0 -> it?.copy(title = text)
            1 -> it?.copy(figure = text)
            2 -> it?.copy(customUnit = text)
            3 -> it?.copy(url = text)
            4 -> it?.copy(description = text)
            else -> throw IllegalArgumentException("Number output field $field")
        }
    }

    fun updateExperience(experience: ExperienceItem) = form.update { it?.copy(selectedExperience = experience) }

    fun updatePrivacyStatus(status: PrivacyStatus) = form.update { it?.copy(privacyStatus = status) }

    fun selectUnit(unit: UnitSelection) = form.update { it?.copy(unit = unit) }

    fun setStart(year: Int, month: Int) = form.update { it?.copy(startYearMonth = ProfileFormYearMonthInput(year, month)) }

    fun setEnd(year: Int, month: Int) = form.update { it?.copy(endYearMonth = YearMonthInput(year, month)) }

    /**
     * tryEmit never suspends, so click handlers can call it directly; a request it cannot buffer
     * is dropped.
     */
    fun requestPicker(picker: Picker) {
        pickers.tryEmit(picker)
    }

    fun save() {
        // A save before the form has loaded is ignored.
        val current = form.value ?: return
        send { current.buildRequest() }
    }

    fun delete() {
        // Only an existing output, in edit mode, can be deleted; in create mode the call is
        // ignored.
        val current = form.value?.takeIf { it.mode is EditMode } ?: return
        send { current.buildDeleteRequest() }
    }

    private fun send(request: () -> i4.L_2) {
        viewModelScope.launch {
            // Both building and executing the request run inside runCatching, so a failure in
            // either is reported on failed.
            val sent = runCatching { client.execute(request().toApollo()) }
            (if (sent.isSuccess) done else failures).emit(Unit)
        }
    }
}
