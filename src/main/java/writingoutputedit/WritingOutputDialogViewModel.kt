package writingoutputedit

import androidx.lifecycle.ViewModel
import app.experience.share.ExperienceItem
import app.graphql.schema.PrivacyStatus
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The writing output editor: the form being edited and its one-off events. */
class WritingOutputDialogViewModel : ViewModel() {
    data class Form(
        val publisher: String = "",
        val description: String = "",
        val url: String = "",
        val publishedAt: LocalDate? = null,
        val experience: ExperienceItem? = null,
        val privacyStatus: PrivacyStatus = PrivacyStatus.EVERYONE,
    ) {
        val canSave: Boolean get() = url.isNotBlank() && publishedAt != null
    }

    sealed interface Event {
        /** Pick the publishing date, starting at [current]. */
        data class PickPublishTime(val current: LocalDate?) : Event
        /** The output was saved or deleted; the editor closes. */
        data object Done : Event
    }

    private val form = MutableStateFlow(Form())
    private val eventFlow = MutableSharedFlow<Event>(extraBufferCapacity = 1)

    val formState: StateFlow<Form> get() = form
    val events: SharedFlow<Event> get() = eventFlow

    /** A text field by index: 0 publisher, 1 description, 2 url. */
    fun updateText(field: Int, text: String) = form.update {
        when (field) {
            0 -> it.copy(publisher = text)
            1 -> it.copy(description = text)
            2 -> it.copy(url = text)
            else -> throw IllegalArgumentException("Writing output field $field")
        }
    }

    fun updateExperience(experience: ExperienceItem) = form.update { it.copy(experience = experience) }

    fun updatePrivacyStatus(status: PrivacyStatus) = form.update { it.copy(privacyStatus = status) }

    fun setPublishedAt(date: LocalDate) = form.update { it.copy(publishedAt = date) }

    fun pickPublishTime() {
        eventFlow.tryEmit(Event.PickPublishTime(form.value.publishedAt))
    }

    fun save() {
        if (form.value.canSave) eventFlow.tryEmit(Event.Done)
    }

    fun delete() {
        eventFlow.tryEmit(Event.Done)
    }
}
