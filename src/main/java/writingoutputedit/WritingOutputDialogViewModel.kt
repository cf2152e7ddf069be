package writingoutputedit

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
import app.experience.share.NoExperienceSelected
import app.experience.share.ProfileFormYearMonthInput
import app.experience.share.WritingOutputForm
import app.graphql.schema.PrivacyStatus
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
 * The writing output editor: the signed-in user's output of the "writingOutput" argument (a new one
 * when there is none) as a [WritingOutputForm], null until loaded; saving or deleting sends the
 * form's request, and the editor closes once the server holds it.
 */
class WritingOutputDialogViewModel(application: Application, savedState: SavedStateHandle) : AndroidViewModel(application) {
    sealed interface Event {
        /** Pick the publishing month, starting at [current]. */
        data class PickPublishTime(val current: ProfileFormYearMonthInput?) : Event
        /** The output was saved or deleted; the editor closes. */
        data object Done : Event
        /** The output could not be loaded, or the server refused the save or the deletion; the editor stays open. */
        data object Failed : Event
    }

    private val component = (application as Ue.b_2).e() as AppComponent
    private val client = component.graphqlClient
    private val form = MutableStateFlow<WritingOutputForm?>(null)
    private val eventFlow = MutableSharedFlow<Event>(extraBufferCapacity = 1)

    val formState: StateFlow<WritingOutputForm?> = form.asStateFlow()
    val events: SharedFlow<Event> get() = eventFlow

    init {
        val uuid = savedState.get<String>("writingOutput")
        viewModelScope.launch {
            val userId = (component.accountProvider.get() as SessionStore).getUserId().toString()
            val user = runCatching { client.query(ProfileByIdQuery(userId)).user }.getOrNull() ?: return@launch eventFlow.emit(Event.Failed)
            val experiences = user.experienceChoices()
            val output = user.writingOutputs.firstOrNull { it.uuid == uuid }
            form.value = if (output == null) {
                WritingOutputForm(
                    CreateMode, "", experiences.firstOrNull() ?: NoExperienceSelected, experiences,
                    "", "", null, PrivacyStatus.EVERYONE, EditableProfile.SELECTABLE_PRIVACY_STATUSES,
                )
            } else {
                WritingOutputForm(
                    EditMode(output.uuid), output.title,
                    experiences.firstOrNull { it.uuid == output.experienceUuid } ?: NoExperienceSelected, experiences,
                    output.description, output.url, ProfileFormYearMonthInput(output.year, output.month),
                    PrivacyStatus.safeValueOf(output.privacyStatus), EditableProfile.SELECTABLE_PRIVACY_STATUSES,
                )
            }
        }
    }

    /** A text field by index: 0 the title, 1 the description, 2 the url. */
    fun updateText(field: Int, text: String) = form.update {
        when (field) {
            0 -> it?.copy(title = text)
            1 -> it?.copy(description = text)
            2 -> it?.copy(url = text)
            else -> throw IllegalArgumentException("Writing output field $field")
        }
    }

    fun updateExperience(experience: ExperienceItem) = form.update { it?.copy(selectedExperience = experience) }

    fun updatePrivacyStatus(status: PrivacyStatus) = form.update { it?.copy(privacyStatus = status) }

    fun setPublishTime(year: Int, month: Int) = form.update { it?.copy(publishTime = ProfileFormYearMonthInput(year, month)) }

    fun pickPublishTime() {
        eventFlow.tryEmit(Event.PickPublishTime(form.value?.publishTime))
    }

    /** Sends the form; only a form with its publishing month can be saved. */
    fun save() {
        val current = form.value?.takeIf { it.publishTime != null } ?: return
        send { current.buildRequest() }
    }

    fun delete() {
        val current = form.value?.takeIf { it.mode is EditMode } ?: return
        send { current.buildDeleteRequest() }
    }

    private fun send(request: () -> i4.L_2) {
        viewModelScope.launch {
            val sent = runCatching { client.execute(request().toApollo()) }
            eventFlow.emit(if (sent.isSuccess) Event.Done else Event.Failed)
        }
    }
}
