/*
 * Loads the signed-in user's profile once, in init, and turns the output named by the id argument
 * into an editable form held in one state flow. Every edit copies that form with one new value and
 * does nothing while the form is still null. Save and delete snapshot the current form, build its
 * request inside a coroutine and report the outcome through two one-shot event flows.
 */
package generaloutputedit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.SessionStore
import app.callback.AppComponent
import app.callback.graphqlClient
import app.experience.share.CreateMode
import app.experience.share.EditMode
import app.experience.share.ExperienceItem
import app.experience.share.GeneralOutputForm
import app.experience.share.NoExperienceSelected
import app.experience.share.ProfileFormYearMonthInput
import app.experience.share.YearMonthInput
import app.graphql.schema.PrivacyStatus
import app.profile.edit.EditableProfile
import com.apollographql.apollo3.api.toApollo
import graphql.ProfileByIdQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The general output editor: the signed-in user's output of the "id" argument (a new one when there
 * is none) as a [GeneralOutputForm], null until loaded. [fields] gives the loaded title and
 * description once; saving or deleting sends the form's request, and [dismiss] tells once the
 * server holds it, [failed] when it refuses (or the output cannot be loaded).
 */
class ProfileGeneralOutputEditViewModel(application: Application, savedState: SavedStateHandle) : AndroidViewModel(application) {
    private val component = (application as Ue.b_2).e() as AppComponent
    private val client = component.graphqlClient
    private val state = MutableStateFlow<GeneralOutputForm?>(null)
    /**
     * A spare buffer slot lets emit finish without waiting on a slow collector; with no collector
     * at all, the event is dropped, not kept.
     */
    private val done = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val failures = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val form: StateFlow<GeneralOutputForm?> = state.asStateFlow()
    /**
     * take(1) stops after the first loaded form, so later edits to state do not emit again here.
     */
    val fields: Flow<Pair<String, String>> = state.filterNotNull().take(1).map { it.title to it.description }
    val enabled: Flow<Boolean> = state.map { it != null }
    val dismiss: SharedFlow<Unit> get() = done
    val failed: SharedFlow<Unit> get() = failures

    init {
        val uuid = savedState.get<String>("id")
        viewModelScope.launch {
            val userId = (component.accountProvider.get() as SessionStore).getUserId().toString()
            // A failed query or a null user emits a failure and leaves state null, so enabled
            // stays false.
            val user = runCatching { client.query(ProfileByIdQuery(userId)).user }.getOrNull() ?: return@launch failures.emit(Unit)
            val experiences = user.experienceChoices()
            val output = user.generalOutputs.firstOrNull { it.uuid == uuid }
            state.value = if (output == null) {
                // No matching output: a create form with the first experience preselected, empty
                // texts, no months and EVERYONE as the privacy status.
                GeneralOutputForm(
                    CreateMode, "", experiences.firstOrNull() ?: NoExperienceSelected, experiences, "", "", null, null,
                    PrivacyStatus.EVERYONE, EditableProfile.SELECTABLE_PRIVACY_STATUSES,
                )
            } else {
                // Editing: the experience is looked up by uuid, falling back to
                // NoExperienceSelected when it is not among the choices.
                GeneralOutputForm(
                    EditMode(output.uuid), output.title, experiences.firstOrNull { it.uuid == output.experienceUuid } ?: NoExperienceSelected,
                    experiences, output.description, output.url,
                    output.start?.let { ProfileFormYearMonthInput(it.year, it.month) }, output.end?.let { YearMonthInput(it.year, it.month) },
                    PrivacyStatus.safeValueOf(output.privacyStatus), EditableProfile.SELECTABLE_PRIVACY_STATUSES,
                )
            }
        }
    }

    /** A text field by index: 0 the title, 1 the description, 2 the url. */
    fun updateText(field: Int, text: String) = state.update {
        // An index other than 0 to 2 throws even while the form is null, since the when is
        // evaluated before any copy.
        when (field) {
            0 -> it?.copy(title = text)
            1 -> it?.copy(description = text)
            2 -> it?.copy(url = text)
            else -> throw IllegalArgumentException("General output field $field")
        }
    }

    fun updateExperience(experience: ExperienceItem) = state.update { it?.copy(selectedExperience = experience) }

    fun updatePrivacyStatus(status: PrivacyStatus) = state.update { it?.copy(privacyStatus = status) }

    fun setStart(year: Int, month: Int) = state.update { it?.copy(startYearMonth = ProfileFormYearMonthInput(year, month)) }

    fun setEnd(year: Int, month: Int) = state.update { it?.copy(endYearMonth = YearMonthInput(year, month)) }

    fun save() {
        val current = state.value ?: return
        send { current.buildRequest() }
    }

    fun delete() {
        // Only a form in EditMode can be deleted; a create form returns without sending anything.
        val current = state.value?.takeIf { it.mode is EditMode } ?: return
        send { current.buildDeleteRequest() }
    }

    private fun send(request: () -> i4.L_2) {
        viewModelScope.launch {
            // Building the request runs inside runCatching too, so a throw there is reported
            // through failures just like a refused request.
            val sent = runCatching { client.execute(request().toApollo()) }
            (if (sent.isSuccess) done else failures).emit(Unit)
        }
    }
}
